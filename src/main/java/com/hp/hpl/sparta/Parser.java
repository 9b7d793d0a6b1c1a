/*
 * Static entry points that parse XML from strings, byte arrays, char arrays, input streams or
 * readers. Byte input is handed to ByteStreamParser and character input to CharStreamParser.
 * Overloads that return a Document pass a fresh DocumentBuildHandler and read the finished
 * document from it afterwards. The void overloads send parse events straight to the caller's
 * ParseHandler instead. Optional log and encoding arguments are forwarded unchanged, and null is
 * passed where an overload omits them.
 */
package com.hp.hpl.sparta;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import unnamed.DocumentBuildHandler;
import unnamed.ByteStreamParser;
import unnamed.CharStreamParser;

public class Parser {
    /**
     * The string is turned into a char array and handed to the char[] overload, so string input
     * always goes through CharStreamParser. A null string throws NullPointerException before any
     * parsing starts.
     */
    static public Document parse(String s) throws ParseException, IOException { return parse(s.toCharArray()); }

    static public Document parse(String systemId, InputStream inputStream)
        throws ParseException, IOException
    {
        // The parser object is built only for its effect and then discarded. Its constructor call
        // must finish parsing, because getDocument is read from the handler on the very next line.
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        new ByteStreamParser(systemId, inputStream, null, null, documentHandler);
        return documentHandler.getDocument();
    }

    static public Document parse(String systemId,
                                 InputStream inputStream,
                                 ParseLog log)
        throws ParseException, IOException
    {
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        new ByteStreamParser(systemId, inputStream, log, null, documentHandler);
        return documentHandler.getDocument();
    }

    static public Document parse(String systemId,
                                 InputStream inputStream,
                                 ParseLog log,
                                 String encoding)
        throws ParseException, IOException
    {
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        new ByteStreamParser(systemId, inputStream, log, encoding, documentHandler);
        return documentHandler.getDocument();
    }

    static public Document parse(String systemId, Reader reader)
        throws ParseException, IOException
    {
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        new CharStreamParser(systemId, reader, null, null, documentHandler);
        return documentHandler.getDocument();
    }

    static public Document parse(String systemId, Reader reader, ParseLog log)
        throws ParseException, IOException
    {
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        new CharStreamParser(systemId, reader, log, null, documentHandler);
        return documentHandler.getDocument();
    }

    static public Document parse(String systemId,
                                 Reader reader,
                                 ParseLog log,
                                 String encoding)
        throws ParseException, IOException
    {
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        new CharStreamParser(systemId, reader, log, encoding, documentHandler);
        return documentHandler.getDocument();
    }

    /**
     * Wrapping the bytes in a ByteArrayInputStream sends them down the same byte-stream path as
     * the InputStream overloads. The fixed system id "file:anonymous-string" gives in-memory input
     * a name.
     */
    static public Document parse(byte[] b) throws ParseException, IOException {
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        new ByteStreamParser("file:anonymous-string", new ByteArrayInputStream(b), null, null, documentHandler);
        return documentHandler.getDocument();
    }

    static public Document parse(char[] c) throws ParseException, IOException {
        DocumentBuildHandler documentHandler = new DocumentBuildHandler();
        // Uses the three-argument CharStreamParser constructor, which takes the array directly and
        // has no log or encoding parameters.
        new CharStreamParser("file:anonymous-string", c, documentHandler);
        return documentHandler.getDocument();
    }

    /**
     * The handler overloads return nothing, so results exist only in whatever the supplied handler
     * collects while the parser runs.
     */
    static public void parse(String s, ParseHandler handler) throws ParseException, IOException { parse(s.toCharArray(), handler); }

    static public void parse(String systemId, 
                             InputStream inputStream,
                             ParseHandler handler)
    throws ParseException, IOException
    {
        new ByteStreamParser(systemId, inputStream, null, null, handler);
    }

    static public void parse(String systemId, 
                             InputStream inputStream, 
                             ParseLog log,
                             ParseHandler handler)
    throws ParseException, IOException
    {
        new ByteStreamParser(systemId, inputStream, log, null, handler);
    }
    static public void parse(String systemId, 
                             InputStream inputStream, 
                             ParseLog log, 
                             String encoding, 
                             ParseHandler handler)
    throws ParseException, IOException
    {
        new ByteStreamParser(systemId, inputStream, log, encoding, handler);
    }

    static public void parse(String systemId, 
                             Reader reader, 
                             ParseHandler handler)
    throws ParseException, IOException
    {
        new CharStreamParser(systemId, reader, null, null, handler);
    }
    static public void parse(String systemId, 
                             Reader reader, 
                             ParseLog log, 
                             ParseHandler handler)
    throws ParseException, IOException
    {
        new CharStreamParser(systemId, reader, log, null, handler);
    }

    static public void parse(String systemId, 
                             Reader reader, 
                             ParseLog log, 
                             String encoding, 
                             ParseHandler handler)
    throws ParseException, IOException
    {
        new CharStreamParser(systemId, reader, log, encoding, handler);
    }

    static public void parse(byte[] b, ParseHandler handler) throws ParseException, IOException {
        new ByteStreamParser("file:anonymous-string", new ByteArrayInputStream(b), null, null, handler);
    }

    static public void parse(char[] c, ParseHandler handler) throws ParseException, IOException {
        new CharStreamParser("file:anonymous-string", c, handler);
    }

}
