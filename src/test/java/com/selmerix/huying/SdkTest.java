package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.hp.hpl.sparta.Document;
import com.hp.hpl.sparta.ParseException;
import com.hp.hpl.sparta.Parser;

import org.junit.Test;

/** The SDK pieces the app carries: the XML parser (com.hp.hpl.sparta, as pinyin4j ships it). */
public class SdkTest {
	@Test
	public void parsesXmlIntoADocument() throws Exception {
		Document doc = Parser.parse("<pinyin><item py='hui4'>\u6c47</item><item py='ying2'>\u8425</item></pinyin>");
		assertEquals("pinyin", doc.getDocumentElement().getTagName());
		assertEquals("\u8425", doc.xpathSelectString("/pinyin/item[@py='ying2']/text()"));
		// a tag left open is refused
		assertThrows(ParseException.class, () -> Parser.parse("<pinyin><item></pinyin>"));
	}
}
