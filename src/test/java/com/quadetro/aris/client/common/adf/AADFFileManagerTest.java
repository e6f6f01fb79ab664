package com.quadetro.aris.client.common.adf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.aris.client.common.express.model.AExpressModelType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AADFFileManagerTest
{
    private static final byte[] ADB = "model database".getBytes(StandardCharsets.UTF_8);

    private static final byte[] AML = "<AML/>".getBytes(StandardCharsets.UTF_8);

    /**
     * A model saved as ADF file (the Express client's local file) opens again with its data and
     * meta information; with a password it opens only with that password.
     */
    @Test
    void savedAdfFilesOpenAgainOnlyWithTheirPassword(@TempDir Path tmp) throws Exception
    {
        File plain = save(tmp.resolve("plain.adf"), null);
        assertEquals(AAdfFile.Format.ADF, AADFFileManager.getFileFormat(plain).getFirst());
        IArisDataFormat read = AADFFileManager.loadFile(AAdfFile.Format.ADF, plain, null);
        assertArrayEquals(ADB, read.getADBStream());
        assertArrayEquals(AML, read.getAMLStream());
        assertEquals("Order handling", read.getMetaInfo().getModelName());
        assertEquals(AExpressModelType.BUSINESS_PROCESS, read.getMetaInfo().getModelType());
        assertEquals(AArisDataFormat.DEFAULT_VERSION, read.getMetaInfo().getAdfVersion());

        File crypted = save(tmp.resolve("crypted.adf"), "s3cret");
        assertEquals(AAdfFile.Format.CRYPTED_ADF, AADFFileManager.getFileFormat(crypted).getFirst());
        assertArrayEquals(ADB, AADFFileManager.loadFile(AAdfFile.Format.CRYPTED_ADF, crypted, "s3cret").getADBStream());
        assertThrows(AEncryptedAdfException.class, () -> AADFFileManager.loadFile(AAdfFile.Format.CRYPTED_ADF, crypted, "wrong"));
        assertThrows(AEncryptedAdfException.class, () -> AADFFileManager.loadFile(AAdfFile.Format.CRYPTED_ADF, crypted, null));
    }

    private static File save(Path path, String password) throws Exception
    {
        IArisDataFormat adf = new AArisDataFormat();
        adf.setADBStream(ADB);
        // the AML export is stored zipped
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped))
        {
            zip.putNextEntry(new ZipEntry("data.xml"));
            zip.write(AML);
        }
        adf.setAMLStream(zipped.toByteArray());
        adf.setThumbnailStream(new byte[] { 1 });
        adf.setPreviewStream(new byte[] { 2 });
        adf.setPassword(password);
        IAdfMetaInfo info = new AAdfMetaInfo();
        info.setModelName("Order handling");
        info.setModelType(AExpressModelType.BUSINESS_PROCESS);
        info.setAdfVersion(adf.getVersion());
        adf.setMetaInfo(info);
        File file = Files.createFile(path).toFile();
        AADFFileManager.saveFile(file, adf);
        return file;
    }
}
