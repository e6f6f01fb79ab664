package com.quadetro.utils.encoding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ABase64Test {

    @Test
    void roundTripWithPadding() {
        assertEquals("TWE=", new String(ABase64.encode("Ma".getBytes(StandardCharsets.US_ASCII)), StandardCharsets.US_ASCII));
        assertEquals("TQ==", new String(ABase64.encode("M".getBytes(StandardCharsets.US_ASCII)), StandardCharsets.US_ASCII));
        for (int len = 0; len < 5; len++) {
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (0xF0 + i);
            }
            assertArrayEquals(data, ABase64.decode(ABase64.encode(data)));
        }
        // wrapped text, as in stored metafiles and exports
        assertArrayEquals("Man is".getBytes(StandardCharsets.US_ASCII), ABase64.decode("TWFu\r\nIGlz".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    void isBase64TellsTextApart() {
        assertTrue(ABase64.isBase64("TWE="));
        assertFalse(ABase64.isBase64("TWE"));
        assertFalse(ABase64.isBase64("T!E="));
    }
}
