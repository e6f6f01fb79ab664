package com.quadetro.utils.compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Writes files and directories into a zip archive and extracts one.
 */
public final class AZipFile {

    private AZipFile() {
    }

    /**
     * Zips the files; a directory is added with all it holds. Each entry is named by its path from
     * the folder of the given file or directory, e.g. dir "/a/b" gives entries "b/...".
     *
     * @param files the files and directories
     * @param zipFileName the zip file to write
     */
    public static void genZip(File[] files, String zipFileName) throws IOException {
        genZip(files, zipFileName, null);
    }

    /**
     * Zips the files; a directory is added with all it holds.
     *
     * @param files the files and directories
     * @param zipFileName the zip file to write
     * @param baseDir entries are named by their path from this directory; if null, from the folder
     *            of each given file
     */
    public static void genZip(File[] files, String zipFileName, File baseDir) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFileName))) {
            for (File file : files) {
                String prefix = baseDir != null ? relativeName(baseDir, file) : file.getName();
                addFile(zos, file, prefix);
            }
        }
    }

    private static String relativeName(File baseDir, File file) {
        String name = baseDir.getAbsoluteFile().toPath().normalize().relativize(file.getAbsoluteFile().toPath().normalize()).toString();
        return name.replace(File.separatorChar, '/');
    }

    private static void addFile(ZipOutputStream zos, File file, String name) throws IOException {
        if (file.isDirectory()) {
            String dirName = name.length() == 0 || name.endsWith("/") ? name : name + "/";
            if (dirName.length() > 0) {
                zos.putNextEntry(new ZipEntry(dirName));
                zos.closeEntry();
            }
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addFile(zos, child, dirName + child.getName());
                }
            }
        } else {
            ZipEntry entry = new ZipEntry(name);
            entry.setTime(file.lastModified());
            zos.putNextEntry(entry);
            Files.copy(file.toPath(), zos);
            zos.closeEntry();
        }
    }

    /**
     * Extracts all entries of the zip into the target directory, creating folders as needed and
     * overwriting existing files.
     *
     * @param zipFileName the zip file
     * @param targetDir the directory to extract into
     */
    public static void extractZip(String zipFileName, File targetDir) throws IOException {
        try (ZipFile zip = new ZipFile(zipFileName)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(targetDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    in.transferTo(out);
                }
            }
        }
    }
}
