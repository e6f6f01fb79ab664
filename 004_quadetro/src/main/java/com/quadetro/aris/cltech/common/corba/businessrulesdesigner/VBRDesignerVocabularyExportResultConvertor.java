/*
 * Maps VBRDesignerVocabularyExportResult between this CORBA package and the core package, for
 * single values and for one- and two-dimensional arrays. The single-value forms copy mResultID and
 * mDuration directly and hand the three arrays to VMessageConvertor and VItemKindCounterConvertor.
 * The array forms loop and call the overload one level down, so null elements stay null while null
 * arrays become empty ones.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VBRDesignerVocabularyExportResultConvertor {

  public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult convert(VBRDesignerVocabularyExportResult iVal) {
    // A null input returns null; this is what keeps null array elements null in the array
    // overloads.
    if (iVal  == null)
      return null;

    com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult cVal =
              new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult();
    // The int fields copy by value, so a result ID of -2 arrives as -2 with no mapping.
    cVal.mResultID = iVal.mResultID;
    cVal.mDuration = iVal.mDuration;
    // Each array field goes through its own element convertor; the two counter arrays use the same
    // one but stay separate fields.
    cVal.mMessages = VMessageConvertor.convert(iVal.mMessages);
    cVal.mExportedItems = VItemKindCounterConvertor.convert(iVal.mExportedItems);
    cVal.mNotExportedItems = VItemKindCounterConvertor.convert(iVal.mNotExportedItems);
    return cVal;
  }

  public static VBRDesignerVocabularyExportResult convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult cVal) {
    if (cVal  == null)
      return null;

    VBRDesignerVocabularyExportResult iVal = new VBRDesignerVocabularyExportResult();
    iVal.mResultID = cVal.mResultID;
    iVal.mDuration = cVal.mDuration;
    // This direction mirrors the forward one field for field, so a round trip keeps mResultID and
    // mDuration unchanged.
    iVal.mMessages = VMessageConvertor.convert(cVal.mMessages);
    iVal.mExportedItems = VItemKindCounterConvertor.convert(cVal.mExportedItems);
    iVal.mNotExportedItems = VItemKindCounterConvertor.convert(cVal.mNotExportedItems);
    return iVal;
  }

  public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[] convert(VBRDesignerVocabularyExportResult[] iOpt) {
          // A null array yields a zero-length array rather than null.
          if (iOpt == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[0];

          com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[] cOpt =
                  new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[iOpt.length];
          for (int i = 0; i < iOpt.length; i++) {
              // Uses the single-value overload; a three-element input with a null middle entry
              // returns three elements with null in the middle.
              cOpt[i] = convert(iOpt[i]);
          }
          return cOpt;
      }

      public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[][] convert(VBRDesignerVocabularyExportResult[][] iOpt) {
          if (iOpt == null)
              return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[0][];

          com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[][] cOpt =
                  new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[iOpt.length][];
          for (int i = 0; i < iOpt.length; i++) {
              // Each row is a 1D array, so this picks the 1D overload, and a null row becomes an
              // empty row.
              cOpt[i] = convert(iOpt[i]);
          }
          return cOpt;
      }

      public static VBRDesignerVocabularyExportResult[] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[] cOpt) {
              if (cOpt == null)
                  return new VBRDesignerVocabularyExportResult[0];

              VBRDesignerVocabularyExportResult[] iOpt = new VBRDesignerVocabularyExportResult[cOpt.length];
              for (int i = 0; i < iOpt.length; i++) {
                  iOpt[i] = convert(cOpt[i]);
              }
              return iOpt;
          }

        public static VBRDesignerVocabularyExportResult[][] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[][] cOpt) {
                if (cOpt == null)
                    return new VBRDesignerVocabularyExportResult[0][];

                VBRDesignerVocabularyExportResult[][] iOpt = new VBRDesignerVocabularyExportResult[cOpt.length][];
                for (int i = 0; i < iOpt.length; i++) {
                    iOpt[i] = convert(cOpt[i]);
                }
                return iOpt;
            }

}
