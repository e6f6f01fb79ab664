package com.quadetro.aris.client.arisloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AConfigTest
{
    @Test
    void parsesJarDescriptorsAndPathKeys(@TempDir Path tmp) throws Exception
    {
        Path cfg = tmp.resolve("arisloader.cfg");
        Files.writeString(cfg, String.join("\n",
                "a line without a key",
                "jar=common.jar",
                "jar=special.jar:optional|extendCP|endorsed|designer",
                "jar=skipped.jar:ignore",
                "downloadclientpath=  /opt/client  ",
                "UserConfigPath=/home/config",
                "jvmOptions=-Xmx1g"));

        AConfig config = new AConfig(cfg.toUri().toURL());

        assertEquals(2, config.m_jarfiles.size());
        AJarInfo common = config.m_jarfiles.get(0);
        assertEquals("common.jar", common.m_fileName);
        assertTrue(common.isCommon());
        assertFalse(common.m_optional || common.m_extendCP || common.m_endorsed);
        AJarInfo special = config.m_jarfiles.get(1);
        assertEquals("special.jar", special.m_fileName);
        assertTrue(special.m_optional && special.m_extendCP && special.m_endorsed);
        assertEquals(List.of("designer"), special.m_compKeys);
        assertFalse(special.isCommon());
        assertEquals("/opt/client", config.getDownloadClientPath());
        assertEquals("/home/config", config.getUserConfigPath());
        assertEquals("-Xmx1g", config.m_jvmOptions);
    }
}
