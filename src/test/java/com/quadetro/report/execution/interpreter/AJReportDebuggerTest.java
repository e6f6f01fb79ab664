package com.quadetro.report.execution.interpreter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.report.execution.AJavaScriptFactory;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.implementation.AEmptyLocaleData;

import java.util.HashMap;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class AJReportDebuggerTest {

  private static AContextData start(AJReportDebugger debugger, String code) {
    return debugger.startDebugSession(0, "report", "report.js", code, Locale.ENGLISH,
        new ILocaleData[] {new AEmptyLocaleData()}, new HashMap<>());
  }

  @Test
  void runsToBreakpointReadsVariableAndContinuesToTheEnd() {
    ReportScripts.Out out = new ReportScripts.Out();
    String code = "var x = 5;\nvar y = x * 2;\nOut.write('y=' + y);\nvar z = y + 1;\n";
    AJReportDebugger debugger = AJavaScriptFactory.createDebugger(ReportScripts.script(code, out));

    AContextData first = start(debugger, code);
    assertEquals(1, first.frameItems[0].lineNumber);
    assertTrue(debugger.setBreakpoints("report.js", new int[] {3}));

    AContextData atBreakpoint = debugger.go().m_aContextData[0];
    assertEquals(3, atBreakpoint.frameItems[0].lineNumber);
    assertEquals("10", debugger.eval("y"));
    assertEquals("", out.text.toString());

    AContextData end = debugger.go().m_aContextData[0];
    assertEquals(-1, end.m_nReportID);
    assertFalse(debugger.isScriptRunning());
    assertEquals("y=10\n", out.text.toString());
    assertEquals(0, debugger.getError().length);
  }

  @Test
  void stepOverPassesCallsStepIntoEntersThemStepOutLeaves() {
    String code = "function sq(v) {\n  var r = v * v;\n  return r;\n}\nvar a = sq(3);\nvar b = sq(4);\nvar c = a + b;\n";
    AJReportDebugger debugger = AJavaScriptFactory.createDebugger(ReportScripts.script(code, new ReportScripts.Out()));
    assertEquals(5, start(debugger, code).frameItems[0].lineNumber);

    AContextData over = debugger.stepOver().m_aContextData[0];
    assertEquals(6, over.frameItems[0].lineNumber);
    assertEquals("9", debugger.eval("a"));

    AContextData into = debugger.stepInto().m_aContextData[0];
    assertEquals(2, into.frameItems.length);
    assertEquals("4", debugger.eval("v"));

    AContextData out = debugger.stepOut().m_aContextData[0];
    assertEquals(1, out.frameItems.length);
    assertEquals(7, out.frameItems[0].lineNumber);
    assertEquals("16", debugger.eval("b"));

    assertEquals(-1, debugger.go().m_aContextData[0].m_nReportID);
  }

  @Test
  void debuggedScriptSeesCrlf() {
    ReportScripts.Out out = new ReportScripts.Out();
    String code = "Out.write(escape(CRLF));\n";
    AJReportDebugger debugger = AJavaScriptFactory.createDebugger(ReportScripts.script(code, out));
    start(debugger, code);
    debugger.go();
    assertEquals(0, debugger.getError().length);
    assertEquals("%0D%0A\n", out.text.toString());
  }

  @Test
  void caughtExceptionIsWarnedOnce() {
    String code = "try {\n  throw 'x';\n} catch (e) {\n}\n";
    AJReportDebugger debugger = AJavaScriptFactory.createDebugger(ReportScripts.script(code, new ReportScripts.Out()));
    start(debugger, code);
    debugger.go();
    assertEquals(1, debugger.getErrorReporter().getWarnings().length);
  }
}
