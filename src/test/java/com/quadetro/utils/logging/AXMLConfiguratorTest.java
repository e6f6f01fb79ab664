package com.quadetro.utils.logging;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class AXMLConfiguratorTest
{
    @Test
    void configuresFileHandlerInTheGivenLogDirectory(@TempDir Path dir) throws Exception
    {
        String xml = "<logging>"
            + "<handler name='file' class='java.util.logging.FileHandler' level='ALL' pattern='${logfilepath}/client.log'"
            + " append='false' formatter='java.util.logging.SimpleFormatter'/>"
            + "<logger name='com.quadetro.utils.logging.test' level='WARNING' handlers='file' useParentHandlers='false'/>"
            + "</logging>";
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        Properties properties = new Properties();
        properties.setProperty("logfilepath", dir.toString());

        new AXMLConfigurator(document).configure(properties);
        Logger logger = Logger.getLogger("com.quadetro.utils.logging.test");
        logger.info("below the level");
        logger.warning("disk almost full");
        ALogUtils.cleanupHandlers(logger);

        String log = new String(Files.readAllBytes(dir.resolve("client.log")), StandardCharsets.UTF_8);
        assertTrue(log.contains("disk almost full"));
        assertTrue(!log.contains("below the level"));
    }
}
