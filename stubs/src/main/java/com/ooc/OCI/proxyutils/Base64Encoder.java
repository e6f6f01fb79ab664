/*
 * Stand-in for com.ooc.OCI.proxyutils.Base64Encoder of the Orbacus ORB (commercial, not on Maven
 * Central). Only the members that the project calls; hands on to java.util.Base64.
 */
package com.ooc.OCI.proxyutils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Encoder
{
    private final String m_text;

    public Base64Encoder(String text)
    {
        m_text = text;
    }

    /**
     * @return the Base64 form of the text's UTF-8 bytes
     */
    public String processString()
    {
        return Base64.getEncoder().encodeToString(m_text.getBytes(StandardCharsets.UTF_8));
    }
}
