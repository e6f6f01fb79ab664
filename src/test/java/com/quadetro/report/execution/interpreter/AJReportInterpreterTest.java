package com.quadetro.report.execution.interpreter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.report.execution.AJavaScriptFactory;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.exceptions.AInterpreterExecutionException;
import com.quadetro.report.execution.script.implementation.AScriptWithContext;

import org.junit.jupiter.api.Test;

class AJReportInterpreterTest {

  private static AErrorEntry[] run(AScriptWithContext swc) throws Exception {
    return ReportScripts.onOwnThread(() -> {
      AJReportInterpreter interpreter = AJavaScriptFactory.createInterpreter(swc);
      interpreter.executeReport();
      return interpreter.getError();
    });
  }

  @Test
  void reportRunsWithItsFilesStringTableAndExtensions() throws Exception {
    ReportScripts.Out out = new ReportScripts.Out();
    AErrorEntry[] errors = run(ReportScripts.script(
        "Out.write(getString('TITLE'));\n"
        + "Out.write('total=' + twice(21) + ' ' + new java.lang.StringBuilder('ab').reverse());\n", out));
    assertEquals(0, errors.length);
    assertEquals("Sales report\ntotal=42 ba\n", out.text.toString());
  }

  @Test
  void thrownErrorAndRefusedClassEndTheRunWithTheirLine() throws Exception {
    ReportScripts.Out out = new ReportScripts.Out();
    AErrorEntry[] thrown = run(ReportScripts.script("var a = 1;\nOut.write('before');\nthrow 'no data';\nOut.write('after');\n", out));
    assertEquals(1, thrown.length);
    assertEquals("report.js", thrown[0].sURL);
    assertEquals(3, thrown[0].nLine);
    assertTrue(thrown[0].sErrorText.startsWith("no data"), thrown[0].sErrorText);

    AErrorEntry[] refused = run(ReportScripts.script("var a = 1;\nOut.write('before');\nvar t = java.lang.System.currentTimeMillis();\nOut.write('after');\n", out));
    assertEquals(1, refused.length);
    assertEquals(3, refused[0].nLine);
    // the shutter hides the class, so the name stays a package
    assertTrue(refused[0].sErrorText.contains("[JavaPackage java.lang.System]"), refused[0].sErrorText);
    assertEquals("before\nbefore\n", out.text.toString());

    AScriptWithContext allowed = ReportScripts.script("var t = java.lang.System.currentTimeMillis();\n", out);
    allowed.m_ClassShutter = className -> true;
    assertEquals(0, run(allowed).length);
  }

  @Test
  void crlfIsCarriageReturnThenLineFeed() throws Exception {
    ReportScripts.Out out = new ReportScripts.Out();
    assertEquals(0, run(ReportScripts.script("Out.write(escape(CRLF));\n", out)).length);
    assertEquals("%0D%0A\n", out.text.toString());
  }

  @Test
  void valuePushedOntoJavaByteArrayIsReadBack() throws Exception {
    ReportScripts.Out out = new ReportScripts.Out();
    AScriptWithContext swc = ReportScripts.script(
        "var b = new java.lang.String('AB').getBytes();\nb.push(67);\nOut.write(b[2]);\n", out);
    swc.m_ClassShutter = className -> true;
    assertEquals(0, run(swc).length);
    assertEquals("67\n", out.text.toString());
  }

  @Test
  void functionThatThrowsEndsInInterpreterExecutionExceptionWithItsLine() throws Exception {
    AScriptWithContext swc = ReportScripts.script("function onOk(v) {\n  if (v > 1)\n    throw 'too big: ' + v;\n  return v;\n}\n", new ReportScripts.Out());
    AInterpreterExecutionException exception = ReportScripts.onOwnThread(() -> {
      AJReportInterpreter interpreter = AJavaScriptFactory.createInterpreter(swc);
      interpreter.openReport();
      assertEquals(1, ((Number) interpreter.executeFunction("onOk", new Object[] {1})).intValue());
      return assertThrows(AInterpreterExecutionException.class, () -> interpreter.executeFunction("onOk", new Object[] {2}));
    });
    assertTrue(exception.getMessage().endsWith("too big: 2 (report.js#3)"), exception.getMessage());
  }
}
