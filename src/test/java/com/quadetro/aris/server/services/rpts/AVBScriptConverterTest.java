package com.quadetro.aris.server.services.rpts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * Old VB scripts converted to the current format, as the script service stores them.
 */
class AVBScriptConverterTest {

	private static String convert(String script) {
		return assertTimeoutPreemptively(Duration.ofSeconds(10), () -> AVBScriptConverter.convertScriptToNewFormat(script));
	}

	@Test
	void convertsUserDialogDeclarationsAndParameters() {
		String show = "Sub Show(d As UserDialog)\r\nEnd Sub\r\n";
		assertEquals(show + "Sub Main\r\n  BeginDialogUserDialog  100,50\r\n  EndDialog\r\nEnd Sub\r\n",
				convert(show + "Sub Main\r\n  Begin Dialog UserDialog 100,50\r\n  End Dialog\r\nEnd Sub\r\n"));
		assertEquals("Dim i As Integer\r\n" + show + "Sub Main\r\n  BeginDialogUserDialog  100,50\r\n  EndDialog\r\n  Dim dlg\r\ndlg = UserDialog(\"dlg\")\r\nEnd Sub\r\n",
				convert("Dim i As Integer\r\n" + show + "Sub Main\r\n  Begin Dialog UserDialog 100,50\r\n  End Dialog\r\n  Dim dlg As UserDialog\r\nEnd Sub\r\n"));
		assertEquals("Sub Main\r\n  BeginDialogUserDialog  100,50\r\n  EndDialog\r\nEnd Sub\r\n",
				convert("Sub Main\r\n  Begin Dialog UserDialog 100,50\r\n  End Dialog\r\nEnd Sub\r\n"));
	}
}
