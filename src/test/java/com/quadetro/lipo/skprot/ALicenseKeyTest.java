package com.quadetro.lipo.skprot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ALicenseKeyTest {

    private static final String MADE_UP_KEY = "B110001-Test-V40LdePewl-ABCDEFGHIJKLMNOP";

    @Test
    void madeUpKeyIsRefused() {
        ACommonLicenseKey key = new ACommonLicenseKey();
        assertTrue(key.init(MADE_UP_KEY));
        key.initValidator(new AHashValidator());
        assertFalse(key.isValid());
        key.initValidator(new ASignatureValidator());
        assertFalse(key.isValid());
    }

    @Test
    void keyThatDoesNotParseIsRefused() {
        assertFalse(new com.quadetro.aris.common.akm.ALicenseKey("not-a-key").isValid());
    }

    @Test
    void md5DigestOfKnownInput() {
        assertEquals("1fyfPlKipPaIphYf", new AMD5Algorithm().encode("hallohuhu"));
        // keys of series 'C' get the short, upper case digest
        assertEquals("C1V2VCGZ", new AMD5Algorithm().encode("C110001-Test-V40LdePewl"));
    }
}
