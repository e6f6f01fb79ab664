package com.quadetro.utils.compress;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AByteArrayCompressTest {

    @Test
    void compressRoundTrip() throws IOException {
        byte[] script = "var a = 1;\n".repeat(500).getBytes(StandardCharsets.UTF_8);
        byte[] compressed = AByteArrayCompress.compress(script);
        assertTrue(compressed.length < script.length / 10);
        assertArrayEquals(script, AByteArrayCompress.uncompress(compressed));
        assertArrayEquals(new byte[0], AByteArrayCompress.uncompress(AByteArrayCompress.compress(new byte[0])));
        assertThrows(IOException.class, () -> AByteArrayCompress.uncompress(script));
    }

    @Test
    void objectRoundTrip() throws Exception {
        List<String> filter = new ArrayList<>(List.of("a", "b"));
        assertEquals(filter, AObjectCompress.unZipObject(AObjectCompress.zipObject(filter)));
    }
}
