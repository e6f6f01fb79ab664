package com.quadetro.report.execution.interpreter;

import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.execution.javascript.AClassShutter;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ILocaleDataEntry;
import com.quadetro.report.execution.script.implementation.AEmptyLocaleData;
import com.quadetro.report.execution.script.implementation.AScriptWithContext;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A report script with what the server hands the interpreter, and an extension it writes to. */
class ReportScripts {

  /** The report extension "Out" that the scripts write their result to. */
  public static class Out implements IReportExtension {
    public final StringBuilder text = new StringBuilder();

    public void write(String s) {
      text.append(s).append('\n');
    }
  }

  static AScriptWithContext script(String code, Out out) {
    AScriptWithContext swc = new AScriptWithContext();
    swc.sScript = code;
    swc.sFileName = "report.js";
    swc.m_uiLocale = Locale.ENGLISH;
    swc.m_ClassShutter = new AClassShutter();
    swc.m_aAdditionalFiles = new ASourceAndName[] {new ASourceAndName("lib.js", "function twice(x) { return 2 * x; }")};
    AEmptyLocaleData english = new AEmptyLocaleData() {
      @Override
      public String getLanguage() {
        return "en";
      }
    };
    english.setStringTable(new ILocaleDataEntry[] {new ILocaleDataEntry() {
      public String getId() {
        return "TITLE";
      }

      public String getValue() {
        return "Sales report";
      }
    }});
    swc.m_stringTable = new ILocaleData[] {english};
    swc.m_aExtensions = new IHaveReportExtension[] {new IHaveReportExtension() {
      public IReportExtension getRootObject() {
        return out;
      }

      public String getRootObjectName() {
        return "Out";
      }

      public void delete() {
      }
    }};
    return swc;
  }

  /**
   * Runs on a thread of its own, as a report runs in its own server action: the interpreter
   * leaves a Rhino context entered on the thread that ran it.
   */
  static <T> T onOwnThread(Callable<T> job) throws Exception {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      return executor.submit(job).get();
    } finally {
      executor.shutdown();
    }
  }
}
