/*
 * Maps VBRDesignerVocabularyExportOptions between this CORBA package and the same-named core
 * package type, for single values and for one- and two-dimensional arrays. Each single-value
 * convert builds a fresh object and hands mSupportedLanguages to VSOIDConvertor. The array
 * overloads loop over their input and call the overload one level down, so a 2D call reaches the
 * single-value form through the 1D one. Null single values map to null, while null arrays map to
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VBRDesignerVocabularyExportOptionsConvertor {

  public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions convert(VBRDesignerVocabularyExportOptions iVal) {
    // A null input returns null rather than an empty object, so null array elements stay null at
    // the same index.
    if (iVal  == null)
      return null;

    com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions cVal =
              new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions();
    cVal.mSupportedLanguages = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(iVal.mSupportedLanguages);
    return cVal;
  }

  public static VBRDesignerVocabularyExportOptions convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions cVal) {
    if (cVal  == null)
      return null;

    VBRDesignerVocabularyExportOptions iVal = new VBRDesignerVocabularyExportOptions();
    iVal.mSupportedLanguages = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(cVal.mSupportedLanguages);
    return iVal;
  }

  public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] convert(VBRDesignerVocabularyExportOptions[] iOpt) {
          // A null array yields a zero-length array, never null; so a null row inside a 2D input
          // becomes an empty row, unlike a null element, which stays null.
          if (iOpt == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0];

          com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] cOpt =
                  new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[iOpt.length];
          for (int i = 0; i < iOpt.length; i++) {
              // Calls the single-value overload, chosen by the static element type; the result
              // keeps the input's length and order.
              cOpt[i] = convert(iOpt[i]);
          }
          return cOpt;
      }

      public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] convert(VBRDesignerVocabularyExportOptions[][] iOpt) {
          if (iOpt == null)
              return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0][];

          com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] cOpt =
                  new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[iOpt.length][];
          for (int i = 0; i < iOpt.length; i++) {
              // iOpt[i] is a 1D array, so this calls the 1D overload; a 2D input whose rows are
              // [a, b] and null yields rows of length 2 and 0.
              cOpt[i] = convert(iOpt[i]);
          }
          return cOpt;
      }

      public static VBRDesignerVocabularyExportOptions[] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] cOpt) {
              if (cOpt == null)
                  return new VBRDesignerVocabularyExportOptions[0];

              VBRDesignerVocabularyExportOptions[] iOpt = new VBRDesignerVocabularyExportOptions[cOpt.length];
              for (int i = 0; i < iOpt.length; i++) {
                  iOpt[i] = convert(cOpt[i]);
              }
              return iOpt;
          }

        public static VBRDesignerVocabularyExportOptions[][] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] cOpt) {
                if (cOpt == null)
                    return new VBRDesignerVocabularyExportOptions[0][];

                VBRDesignerVocabularyExportOptions[][] iOpt = new VBRDesignerVocabularyExportOptions[cOpt.length][];
                for (int i = 0; i < iOpt.length; i++) {
                    iOpt[i] = convert(cOpt[i]);
                }
                return iOpt;
            }

}
