package org.openintents.filemanager.util;

import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Files utils.
 */
public class FileUtils {

    /**
     * Determine whether path refers to a local file.
     * 
     * @param path Pathname.
     * @return True if path is local. (Does not start with "http://")
     */
    public static boolean isLocal(String path) {
        return ((path != null) && (!path.startsWith("http://")));
    }

    /**
     * Return extension of the filename. Also works if the extension exists in
     * the absolute pathname.
     * 
     * @param url The filename in question.
     * @return The extension of the file, or the empty string if it does not
     *         have an extension.
     */
    public static String getExtension(String url) {
        // Null in gives null out. This differs from the empty string returned when the name has no
        // dot.
        if (url == null) {
            return null;
        }

        // Uses the last dot and keeps it in the result, so "photo.jpg" gives ".jpg". A dot at
        // index 0 also counts, so ".nomedia" gives ".nomedia".
        int dotPos = url.lastIndexOf(".");

        if (0 <= dotPos) {
            return url.substring(dotPos);
        }

        return "";
    }

    /**
     * Uri with "audio" or "video" indicate that it's a media file.
     * 
     * @param uri The uri of a file.
     * @return true if it's a media file, as indicated by the url.
     */
    public static boolean isMediaUri(String uri) {
        // This is a plain string-prefix match against the four MediaStore audio and video content
        // URIs. A null uri throws NullPointerException.
        return ((uri.startsWith(MediaStore.Audio.Media.INTERNAL_CONTENT_URI.toString()))
                || (uri.startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()))
                || (uri.startsWith(MediaStore.Video.Media.INTERNAL_CONTENT_URI.toString())) || (uri
                .startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())));
    }

    /**
     * Convert File into Uri.
     * 
     * @param file
     * @return uri
     */
    public static Uri getUri(File file) {
        // Null in gives null out.
        if (file != null) {
            return Uri.fromFile(file);
        }
        return null;
    }

    /**
     * Convert Uri into File.
     * 
     * @param uri
     * @return file
     */
    public static File getFile(Uri uri) {
        if (uri != null) {
            // A URI with no path part gives null instead of a File.
            String filepath = uri.getPath();
            if (filepath != null) {
                return new File(filepath);
            }
        }
        return null;
    }

    /**
     * Returns the path only (without file name).
     * 
     * @param file
     */
    public static File getPathWithoutFilename(File file) {
        if (file != null) {
            // isDirectory() checks the filesystem, so a path that does not exist is treated as a
            // file and loses its last segment.
            if (file.isDirectory()) {
                // no file to be split off. Return everything
                return file;
            } else {
                String filename = file.getName();
                String filepath = file.getAbsolutePath();

                // Construct path without file name.
                String pathwithoutname = filepath.substring(0, filepath.length() - filename.length());
                // Example: "/sdcard/dir/a.txt" minus "a.txt" is "/sdcard/dir/", and dropping the
                // trailing slash gives "/sdcard/dir".
                if (pathwithoutname.endsWith("/")) {
                    pathwithoutname = pathwithoutname.substring(0, pathwithoutname.length() - 1);
                }
                return new File(pathwithoutname);
            }
        }
        return null;
    }

    /**
     * @param curdir
     * @param file
     * @return The local file assuming that there is a local file to the parent
     *         path. Does not check whether the file or path exists.
     */
    public static File getFile(String curdir, String file) {
        // Avoids a doubled slash: "/sdcard/" with "a" gives "/sdcard/a", and "/sdcard" with "a"
        // gives the same. A null curdir throws.
        String separator = "/";
        if (curdir.endsWith("/")) {
            separator = "";
        }
        File clickedFile = new File(curdir + separator + file);
        return clickedFile;
    }

    /**
     * @param curdir
     * @param file
     * @return The local file assuming that there is a local file to the curdir
     *         path. Does not check whether the file or path exists.
     */
    public static File getFile(File curdir, String file) {
        // A relative curdir is first turned into its absolute path, then joined as above.
        return getFile(curdir.getAbsolutePath(), file);
    }
}
