/*
 * Picks and constructs the report generator for a requested output format, handing it the output
 * bundle for the report language, the target file, the page format, a numeric locale id and the
 * client callback object. RTF, HTML, plain text and every format not matched explicitly share one
 * generator class that is also given the format, while Excel and PDF get their own generators that
 * are not. The Locale overload only derives the language code and locale id and then delegates.
 */
package com.quadetro.report.output;

import com.quadetro.report.output.constants.IReportConstants;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.report.output.outputobject.classic.AGeneratorAPI;
import com.quadetro.report.output.outputobject.excel.AExcelGenerator;
import com.quadetro.report.output.outputobject.pdf.APdfGenerator;
import com.quadetro.report.output.properties.AOutputBundle;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.util.Locale;

public class AOutputObjectFactory {

  public static IReportOutputAPI getGenerator(String reportLanguage, File fOutput, OutputFormat outFormat,
                                              MediaSizeFormat mediaSizeFormat, int arisDesignLocale, IReportData generatorClient) 
      throws AOutputObjectException {
    IReportOutputAPI retVal = null;
    // Formats are compared by reference against the shared constants, so an alias such as
    // OUTTABLE, which is the same object as OUTEXCEL, reaches the Excel branch, while doc, xml,
    // no_output and userdefined fall through to the final else.
    if (outFormat == IReportConstants.OUTRTF) {
      retVal = new AGeneratorAPI(AOutputBundle.getBundle(reportLanguage), outFormat, fOutput, mediaSizeFormat, arisDesignLocale, generatorClient);
    } else if (outFormat == IReportConstants.OUTHTML) {
      retVal = new AGeneratorAPI(AOutputBundle.getBundle(reportLanguage), outFormat, fOutput, mediaSizeFormat, arisDesignLocale, generatorClient);
    } else if (outFormat == IReportConstants.OUTTEXT) {
      retVal = new AGeneratorAPI(AOutputBundle.getBundle(reportLanguage), outFormat, fOutput, mediaSizeFormat, arisDesignLocale, generatorClient);
    } else if (outFormat == IReportConstants.OUTEXCEL) {
      retVal = new AExcelGenerator(AOutputBundle.getBundle(reportLanguage), fOutput, mediaSizeFormat, arisDesignLocale, generatorClient);
    } else if (outFormat == IReportConstants.OUTPDF) {
      retVal = new APdfGenerator(AOutputBundle.getBundle(reportLanguage), fOutput, mediaSizeFormat, arisDesignLocale, generatorClient);
    } else {
      retVal = new AGeneratorAPI(AOutputBundle.getBundle(reportLanguage), outFormat, fOutput, mediaSizeFormat, arisDesignLocale, generatorClient);
    }
    return retVal;
  }
  
  public static IReportOutputAPI getGenerator(Locale reportLocale, File fOutput, OutputFormat outFormat,
      MediaSizeFormat mediaSizeFormat, IReportData generatorClient) throws AOutputObjectException {
    // reportLocale must not be null, because getLanguage is called on it directly before anything
    // else runs.
    return getGenerator(reportLocale.getLanguage(), fOutput, outFormat, mediaSizeFormat, ALocaleConverter.getLocaleId(reportLocale), generatorClient);
  }
  
}
