package com.quadetro.aris.server.services.rpts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/**
 * Script files read from the file system for the parser.
 */
class ADataHandlerTest {

	@Test
	void readsXmlSpreadOverLines(@TempDir File dir) throws Exception {
		File file = new File(dir, "script.xml");
		Files.writeString(file.toPath(), "<script\nname=\"Report\"\ncategory=\"Models\">first\nsecond</script>\n");
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ADataHandler().getInputSource(file.getPath(), null)).getDocumentElement();
		assertEquals("Models", root.getAttribute("category"));
		assertEquals("first\nsecond", root.getTextContent());
	}
}
