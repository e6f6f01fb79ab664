package com.quadetro.aris.server.services.rpts.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import antlr.RecognitionException;

import com.quadetro.aris.server.services.rpts.filehandling.AJavaScriptFileAdmin;
import com.quadetro.utils.compress.AByteArrayCompress;

import org.junit.jupiter.api.Test;

/**
 * VB report scripts converted into JavaScript, as the script service converts them.
 */
class ArisVBToJSConverterTest {

	private static String convert(String vb) throws Exception {
		byte[] js = AJavaScriptFileAdmin.convertToJavaScript(AByteArrayCompress.compress(vb.getBytes("UTF-8")));
		return new String(AByteArrayCompress.uncompress(js), "UTF-8");
	}

	@Test
	void convertsAReportScript() throws Exception {
		String js = convert(
			"Option Explicit\r\n" +
			"Sub Main\r\n" +
			"  Dim oOut As Object, total As Long, i As Integer\r\n" +
			"  Set oOut = CreateObject(\"Output\")\r\n" +
			"  oOut.Init Context.SelectedFormat, Context.SelectedLanguage\r\n" +
			"  For i = 1 To 3\r\n" +
			"    AddUp total, i ' by reference\r\n" +
			"  Next i\r\n" +
			"  Select Case total\r\n" +
			"    Case 6: oOut.OutputLn \"six\" & vbTab & total, \"Arial\", 10, C_BLACK, C_TRANSPARENT, FMT_LEFT, 0\r\n" +
			"    Case Else\r\n" +
			"      MsgBox \"unexpected\"\r\n" +
			"  End Select\r\n" +
			"  oOut.WriteReport Context.SelectedPath, Context.SelectedFile\r\n" +
			"End Sub\r\n" +
			"Sub AddUp(sum As Long, ByVal n As Integer)\r\n" +
			"  sum = sum + n\r\n" +
			"End Sub\r\n");
		assertTrue(js.contains("oout = Context.createOutputObject(Context.getSelectedFormat(), Context.getSelectedFile());"), js);
		assertTrue(js.contains("oout.Init(Context.getSelectedLanguage());"), js);
		assertTrue(js.contains("var total = new __holder(0);"), js);
		assertTrue(js.contains("for( i = 1; i <= 3; i++ ){"), js);
		assertTrue(js.contains("addup(total, i);"), js);
		assertTrue(js.contains("case 6:"), js);
		assertTrue(js.contains("oout.OutputLn(\"six\" + \"\\t\" + total.value, \"Arial\", 10, Constants.C_BLACK, Constants.C_TRANSPARENT, Constants.FMT_LEFT, 0);"), js);
		assertTrue(js.contains("Dialogs.MsgBox(\"unexpected\");"), js);
		assertTrue(js.contains("oout.WriteReport(Context.getSelectedPath(), Context.getSelectedFile());"), js);
		assertTrue(js.contains("function addup(sum, n)"), js);
		assertTrue(js.contains("sum.value = __toLong((sum.value + n));"), js);
		assertTrue(js.trim().endsWith("main();"), js);
	}

	@Test
	void convertsDialogsAndExpressions() throws Exception {
		String js = ArisVBToJSConverter.convert(
			"Function Main2(ByVal x As Double) As String\r\n" +
			"  Begin Dialog UserDialog 300,100,\"Choose\"\r\n" +
			"    TextBox 10,10,100,20,.Name\r\n" +
			"    OKButton 10,70,90,21\r\n" +
			"  End Dialog\r\n" +
			"  Dim dlg As UserDialog\r\n" +
			"  dlg.Name = \"start\"\r\n" +
			"  If Dialog(dlg) = -1 And Not x >= 2 ^ 3 Then Main2 = dlg.Name Else Main2 = #1/15/2000# & \"\"\r\n" +
			"End Function\r\n", false, false, null);
		assertTrue(js.contains("var userdialog = Dialogs.createNewDialogTemplate(0, 0, 300, 100, \"Choose\");"), js);
		assertTrue(js.contains("userdialog.TextBox(10, 10, 100, 20, \"Name\");"), js);
		assertTrue(js.contains("dlg.setDlgText(\"Name\", \"start\");"), js);
		assertTrue(js.contains("if (Dialogs.show( __currentDialog = dlg) == - 1 && ! (x >=  Math.pow(2, 3) )) {"), js);
		assertTrue(js.contains("__functionResult = dlg.getDlgText(\"Name\");"), js);
		assertTrue(js.contains("__functionResult = new Date(2000, 0, 15) + \"\";"), js);
	}

	@Test
	void convertsIntegerOperatorsAndLoopConditions() throws Exception {
		String js = ArisVBToJSConverter.convert(
			"Sub Main\r\n" +
			"  Dim a As Integer, b As Integer, s As Integer\r\n" +
			"  s = a And b\r\n" +
			"  a = 7 \\ 2\r\n" +
			"  Do Until a > 1 And b > 1\r\n" +
			"    a = a + 1\r\n" +
			"  Loop\r\n" +
			"  If a And b Imp s Then a = 1\r\n" +
			"End Sub\r\n", false, false, null);
		assertTrue(js.contains("s = __toInteger(a & b);"), js);
		assertTrue(js.contains("a = __toInteger(Math.floor(Math.floor(7)  / Math.floor(2) ) );"), js);
		assertTrue(js.contains("while (!(a > 1 && b > 1)) {"), js);
		assertTrue(js.contains("if (! (a & b) || s) {"), js);
		assertTrue(ArisVBToJSConverter.convert("Sub Main\r\nEnd Sub\r\nREM", false, false, null).contains("function main()"));
	}

	@Test
	void reportsSyntaxErrorsWithTheirLine() {
		ConverterException ex = assertThrows(ConverterException.class,
			() -> ArisVBToJSConverter.convert("Sub Main\r\n  If x Then\r\n    y = 1\r\nEnd Sub\r\n", false, true, null));
		assertEquals(4, ((RecognitionException) ex.getCause()).getLine());
	}
}
