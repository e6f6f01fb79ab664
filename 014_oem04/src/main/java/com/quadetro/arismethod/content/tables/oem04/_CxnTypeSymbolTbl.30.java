package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Fills a block of the static symbol table with connection type entries.
 */
public final class _CxnTypeSymbolTbl {
  /**
   * The array has 10958 slots, so valid indices run from 0 to 10957. Any slot that no load method
   * assigns stays null. The array reference is final but its slots are not, so each load method
   * writes into it in place.
   */
  protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];;

  /**
   * Fills slots 8699 through 8798 inclusive, which is 100 consecutive entries. Each statement
   * names its slot explicitly, so the statements can be reordered. A repeated index would silently
   * overwrite the earlier entry. In this block the first argument is always the slot index plus
   * 1118: slot 8699 gets 9817 and slot 8798 gets 9916. Keep that offset when inserting or
   * renumbering rows.
   */
  private static void static_load_method_88() {
    aCxnTypeSymbolTbl[8699] = new CxnTypeSymbolTbl(9817 , 5175 , 841 , 1238 , 36 );
    aCxnTypeSymbolTbl[8700] = new CxnTypeSymbolTbl(9818 , 5175 , 841 , 1239 , 36 );
    aCxnTypeSymbolTbl[8701] = new CxnTypeSymbolTbl(9819 , 5175 , 841 , 1240 , 36 );
    aCxnTypeSymbolTbl[8702] = new CxnTypeSymbolTbl(9820 , 5175 , 841 , 1241 , 36 );
    aCxnTypeSymbolTbl[8703] = new CxnTypeSymbolTbl(9821 , 5175 , 841 , 1242 , 36 );
    aCxnTypeSymbolTbl[8704] = new CxnTypeSymbolTbl(9822 , 5175 , 841 , 1243 , 36 );
    aCxnTypeSymbolTbl[8705] = new CxnTypeSymbolTbl(9823 , 5175 , 841 , 1244 , 36 );
    aCxnTypeSymbolTbl[8706] = new CxnTypeSymbolTbl(9824 , 5175 , 842 , 1230 , 36 );
    aCxnTypeSymbolTbl[8707] = new CxnTypeSymbolTbl(9825 , 5175 , 842 , 1231 , 36 );
    aCxnTypeSymbolTbl[8708] = new CxnTypeSymbolTbl(9826 , 5175 , 842 , 1232 , 36 );
    aCxnTypeSymbolTbl[8709] = new CxnTypeSymbolTbl(9827 , 5175 , 842 , 1233 , 36 );
    aCxnTypeSymbolTbl[8710] = new CxnTypeSymbolTbl(9828 , 5175 , 842 , 1234 , 36 );
    aCxnTypeSymbolTbl[8711] = new CxnTypeSymbolTbl(9829 , 5175 , 842 , 1235 , 36 );
    aCxnTypeSymbolTbl[8712] = new CxnTypeSymbolTbl(9830 , 5175 , 842 , 1236 , 36 );
    aCxnTypeSymbolTbl[8713] = new CxnTypeSymbolTbl(9831 , 5175 , 842 , 1237 , 36 );
    // These rows repeat the value pairs of the eight rows above with the third and fourth
    // arguments swapped. For example, (842, 1230) appears above and (1230, 842) appears here. Both
    // orders are kept as separate entries.
    aCxnTypeSymbolTbl[8714] = new CxnTypeSymbolTbl(9832 , 5175 , 1230 , 842 , 36 );
    aCxnTypeSymbolTbl[8715] = new CxnTypeSymbolTbl(9833 , 5175 , 1231 , 842 , 36 );
    aCxnTypeSymbolTbl[8716] = new CxnTypeSymbolTbl(9834 , 5175 , 1232 , 842 , 36 );
    aCxnTypeSymbolTbl[8717] = new CxnTypeSymbolTbl(9835 , 5175 , 1233 , 842 , 36 );
    aCxnTypeSymbolTbl[8718] = new CxnTypeSymbolTbl(9836 , 5175 , 1234 , 842 , 36 );
    aCxnTypeSymbolTbl[8719] = new CxnTypeSymbolTbl(9837 , 5175 , 1235 , 842 , 36 );
    aCxnTypeSymbolTbl[8720] = new CxnTypeSymbolTbl(9838 , 5175 , 1236 , 842 , 36 );
    aCxnTypeSymbolTbl[8721] = new CxnTypeSymbolTbl(9839 , 5175 , 1237 , 842 , 36 );
    aCxnTypeSymbolTbl[8722] = new CxnTypeSymbolTbl(9840 , 5175 , 1230 , 843 , 36 );
    aCxnTypeSymbolTbl[8723] = new CxnTypeSymbolTbl(9841 , 5175 , 1231 , 843 , 36 );
    aCxnTypeSymbolTbl[8724] = new CxnTypeSymbolTbl(9842 , 5175 , 1232 , 843 , 36 );
    aCxnTypeSymbolTbl[8725] = new CxnTypeSymbolTbl(9843 , 5175 , 1233 , 843 , 36 );
    aCxnTypeSymbolTbl[8726] = new CxnTypeSymbolTbl(9844 , 5175 , 1234 , 843 , 36 );
    aCxnTypeSymbolTbl[8727] = new CxnTypeSymbolTbl(9845 , 5175 , 1235 , 843 , 36 );
    aCxnTypeSymbolTbl[8728] = new CxnTypeSymbolTbl(9846 , 5175 , 1236 , 843 , 36 );
    aCxnTypeSymbolTbl[8729] = new CxnTypeSymbolTbl(9847 , 5175 , 1237 , 843 , 36 );
    // The second and last arguments change for five rows here. The run with 5175 and 36 resumes at
    // slot 8735, so rows are not grouped strictly by their second argument.
    aCxnTypeSymbolTbl[8730] = new CxnTypeSymbolTbl(9848 , 6491 , 0 , 1214 , 2 );
    aCxnTypeSymbolTbl[8731] = new CxnTypeSymbolTbl(9849 , 6491 , 0 , 1218 , 2 );
    aCxnTypeSymbolTbl[8732] = new CxnTypeSymbolTbl(9850 , 6492 , 0 , 1214 , 2 );
    aCxnTypeSymbolTbl[8733] = new CxnTypeSymbolTbl(9851 , 6492 , 0 , 1218 , 2 );
    aCxnTypeSymbolTbl[8734] = new CxnTypeSymbolTbl(9852 , 6460 , 955 , 1218 , 2);
    aCxnTypeSymbolTbl[8735] = new CxnTypeSymbolTbl(9853 , 5175 , 842 , 1238 , 36 );
    aCxnTypeSymbolTbl[8736] = new CxnTypeSymbolTbl(9854 , 5175 , 842 , 1239 , 36 );
    aCxnTypeSymbolTbl[8737] = new CxnTypeSymbolTbl(9855 , 5175 , 842 , 1240 , 36 );
    aCxnTypeSymbolTbl[8738] = new CxnTypeSymbolTbl(9856 , 5175 , 842 , 1241 , 36 );
    aCxnTypeSymbolTbl[8739] = new CxnTypeSymbolTbl(9857 , 5175 , 842 , 1242 , 36 );
    aCxnTypeSymbolTbl[8740] = new CxnTypeSymbolTbl(9858 , 5175 , 842 , 1243 , 36 );
    aCxnTypeSymbolTbl[8741] = new CxnTypeSymbolTbl(9859 , 5175 , 842 , 1244 , 36 );
    aCxnTypeSymbolTbl[8742] = new CxnTypeSymbolTbl(9860 , 5175 , 1225 , 843 , 36 );
    aCxnTypeSymbolTbl[8743] = new CxnTypeSymbolTbl(9861 , 5175 , 1226 , 843 , 36 );
    aCxnTypeSymbolTbl[8744] = new CxnTypeSymbolTbl(9862 , 5175 , 1227 , 843 , 36 );
    aCxnTypeSymbolTbl[8745] = new CxnTypeSymbolTbl(9863 , 5175 , 1228 , 843 , 36 );
    aCxnTypeSymbolTbl[8746] = new CxnTypeSymbolTbl(9864 , 5175 , 1229 , 843 , 36 );
    // Slots 8747 to 8766 cover every pairing of five third-argument values (335, 1213, 1214, 1218,
    // 1221) with four fourth-argument values (1225, 1230, 1229, 1237), giving 5 × 4 = 20 rows.
    aCxnTypeSymbolTbl[8747] = new CxnTypeSymbolTbl(9865 , 6439 , 335 , 1225 , 38 );
    aCxnTypeSymbolTbl[8748] = new CxnTypeSymbolTbl(9866 , 6439 , 1213 , 1225 , 38 );
    aCxnTypeSymbolTbl[8749] = new CxnTypeSymbolTbl(9867 , 6439 , 1214 , 1225 , 38 );
    aCxnTypeSymbolTbl[8750] = new CxnTypeSymbolTbl(9868 , 6439 , 1218 , 1225 , 38 );
    aCxnTypeSymbolTbl[8751] = new CxnTypeSymbolTbl(9869 , 6439 , 1221 , 1225 , 38 );
    aCxnTypeSymbolTbl[8752] = new CxnTypeSymbolTbl(9870 , 6439 , 335 , 1230 , 38 );
    aCxnTypeSymbolTbl[8753] = new CxnTypeSymbolTbl(9871 , 6439 , 1213 , 1230 , 38 );
    aCxnTypeSymbolTbl[8754] = new CxnTypeSymbolTbl(9872 , 6439 , 1214 , 1230 , 38 );
    aCxnTypeSymbolTbl[8755] = new CxnTypeSymbolTbl(9873 , 6439 , 1218 , 1230 , 38 );
    aCxnTypeSymbolTbl[8756] = new CxnTypeSymbolTbl(9874 , 6439 , 1221 , 1230 , 38 );
    aCxnTypeSymbolTbl[8757] = new CxnTypeSymbolTbl(9875 , 6439 , 335 , 1229 , 38 );
    aCxnTypeSymbolTbl[8758] = new CxnTypeSymbolTbl(9876 , 6439 , 1213 , 1229 , 38 );
    aCxnTypeSymbolTbl[8759] = new CxnTypeSymbolTbl(9877 , 6439 , 1214 , 1229 , 38 );
    aCxnTypeSymbolTbl[8760] = new CxnTypeSymbolTbl(9878 , 6439 , 1218 , 1229 , 38 );
    aCxnTypeSymbolTbl[8761] = new CxnTypeSymbolTbl(9879 , 6439 , 1221 , 1229 , 38 );
    aCxnTypeSymbolTbl[8762] = new CxnTypeSymbolTbl(9880 , 6439 , 335 , 1237 , 38 );
    aCxnTypeSymbolTbl[8763] = new CxnTypeSymbolTbl(9881 , 6439 , 1213 , 1237 , 38 );
    aCxnTypeSymbolTbl[8764] = new CxnTypeSymbolTbl(9882 , 6439 , 1214 , 1237 , 38 );
    aCxnTypeSymbolTbl[8765] = new CxnTypeSymbolTbl(9883 , 6439 , 1218 , 1237 , 38 );
    aCxnTypeSymbolTbl[8766] = new CxnTypeSymbolTbl(9884 , 6439 , 1221 , 1237 , 38 );
    // In these rows one of the two middle arguments is 0 while the other carries a value. Slots
    // 8767 to 8770 put the 0 third, and slots 8771 and 8772 put it fourth.
    aCxnTypeSymbolTbl[8767] = new CxnTypeSymbolTbl(9885 , 6436 , 0 , 1225 , 38 );
    aCxnTypeSymbolTbl[8768] = new CxnTypeSymbolTbl(9886 , 6436 , 0 , 1230 , 38 );
    aCxnTypeSymbolTbl[8769] = new CxnTypeSymbolTbl(9887 , 6436 , 0 , 1229 , 38 );
    aCxnTypeSymbolTbl[8770] = new CxnTypeSymbolTbl(9888 , 6436 , 0 , 1237 , 38 );
    aCxnTypeSymbolTbl[8771] = new CxnTypeSymbolTbl(9889 , 6441 , 1238 , 0 , 38 );
    aCxnTypeSymbolTbl[8772] = new CxnTypeSymbolTbl(9890 , 6441 , 1243 , 0 , 38 );
    aCxnTypeSymbolTbl[8773] = new CxnTypeSymbolTbl(9891 , 6442 , 1238 , 1225 , 38 );
    aCxnTypeSymbolTbl[8774] = new CxnTypeSymbolTbl(9892 , 6442 , 1238 , 1229 , 38 );
    aCxnTypeSymbolTbl[8775] = new CxnTypeSymbolTbl(9893 , 6442 , 1243 , 1225 , 38 );
    aCxnTypeSymbolTbl[8776] = new CxnTypeSymbolTbl(9894 , 6442 , 1243 , 1229 , 38 );
    aCxnTypeSymbolTbl[8777] = new CxnTypeSymbolTbl(9895 , 6443 , 1238 , 335 , 38 );
    aCxnTypeSymbolTbl[8778] = new CxnTypeSymbolTbl(9896 , 6443 , 1238 , 1213 , 38 );
    aCxnTypeSymbolTbl[8779] = new CxnTypeSymbolTbl(9897 , 6443 , 1238 , 1214 , 38 );
    aCxnTypeSymbolTbl[8780] = new CxnTypeSymbolTbl(9898 , 6443 , 1238 , 1218 , 38 );
    aCxnTypeSymbolTbl[8781] = new CxnTypeSymbolTbl(9899 , 6443 , 1238 , 1221 , 38 );
    aCxnTypeSymbolTbl[8782] = new CxnTypeSymbolTbl(9900 , 6443 , 1243 , 335 , 38 );
    aCxnTypeSymbolTbl[8783] = new CxnTypeSymbolTbl(9901 , 6443 , 1243 , 1213 , 38 );
    aCxnTypeSymbolTbl[8784] = new CxnTypeSymbolTbl(9902 , 6443 , 1243 , 1214 , 38 );
    aCxnTypeSymbolTbl[8785] = new CxnTypeSymbolTbl(9903 , 6443 , 1243 , 1218 , 38 );
    aCxnTypeSymbolTbl[8786] = new CxnTypeSymbolTbl(9904 , 6443 , 1243 , 1221 , 38 );
    aCxnTypeSymbolTbl[8787] = new CxnTypeSymbolTbl(9905 , 6442 , 1238 , 1230 , 38 );
    aCxnTypeSymbolTbl[8788] = new CxnTypeSymbolTbl(9906 , 6442 , 1238 , 1237 , 38 );
    aCxnTypeSymbolTbl[8789] = new CxnTypeSymbolTbl(9907 , 6442 , 1243 , 1230 , 38 );
    aCxnTypeSymbolTbl[8790] = new CxnTypeSymbolTbl(9908 , 6442 , 1243 , 1237 , 38 );
    // Within this run the fourth argument is not in ascending order (1234, 1232, 1231, 1237,
    // 1233). Row position therefore says nothing about the order of that value.
    aCxnTypeSymbolTbl[8791] = new CxnTypeSymbolTbl(9909 , 6470 , 335 , 1234 , 9 );
    aCxnTypeSymbolTbl[8792] = new CxnTypeSymbolTbl(9910 , 6470 , 335 , 1232 , 9 );
    aCxnTypeSymbolTbl[8793] = new CxnTypeSymbolTbl(9911 , 6470 , 335 , 1231 , 9 );
    aCxnTypeSymbolTbl[8794] = new CxnTypeSymbolTbl(9912 , 6470 , 335 , 1237 , 9 );
    aCxnTypeSymbolTbl[8795] = new CxnTypeSymbolTbl(9913 , 6470 , 335 , 1233 , 9 );
    aCxnTypeSymbolTbl[8796] = new CxnTypeSymbolTbl(9914 , 6470 , 1213 , 1234 , 9 );
    aCxnTypeSymbolTbl[8797] = new CxnTypeSymbolTbl(9915 , 6470 , 1213 , 1232 , 9 );
    aCxnTypeSymbolTbl[8798] = new CxnTypeSymbolTbl(9916 , 6470 , 1213 , 1231 , 9 );
  }

}
