package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds one fixed lookup table filled by a set of static loader methods, one slice of indices
 * each. The class is final and exposes no instances; everything is static.
 */
public final class _CxnTypeSymbolTbl {

  

  /**
   * The array reference is final, but its elements are not, so any code that can see this field
   * can overwrite a slot. Valid indices are 0 to 10957; storing beyond that throws
   * ArrayIndexOutOfBoundsException. Slots that no loader assigns stay null, so readers must check
   * for null.
   */
  protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl =
      new CxnTypeSymbolTbl[ 10958 ];

  
  

  /**
   * Fills indices 8999 to 9098, 100 entries. The first constructor argument is always the array
   * index plus 1236 (8999 + 1236 = 10235, 9098 + 1236 = 10334). Keep that offset when adding or
   * moving rows, or the index and first argument fall out of step. The method is private, so only
   * code in this class can run it.
   */
  static private void static_load_method_91() {
    // Rows 8999 to 9053 all pair second argument 109 with last argument 36. Within that run, the
    // third argument steps through 1164, 1165, 1166, 1174, and the fourth runs 1230 to 1244 for
    // each. The 1164 group here starts at 1235.
    aCxnTypeSymbolTbl[ 8999 ] = new CxnTypeSymbolTbl( 10235, 109, 1164, 1235, 36 );
    aCxnTypeSymbolTbl[ 9000 ] = new CxnTypeSymbolTbl( 10236, 109, 1164, 1236, 36 );
    aCxnTypeSymbolTbl[ 9001 ] = new CxnTypeSymbolTbl( 10237, 109, 1164, 1237, 36 );
    aCxnTypeSymbolTbl[ 9002 ] = new CxnTypeSymbolTbl( 10238, 109, 1164, 1238, 36 );
    aCxnTypeSymbolTbl[ 9003 ] = new CxnTypeSymbolTbl( 10239, 109, 1164, 1239, 36 );
    aCxnTypeSymbolTbl[ 9004 ] = new CxnTypeSymbolTbl( 10240, 109, 1164, 1240, 36 );
    aCxnTypeSymbolTbl[ 9005 ] = new CxnTypeSymbolTbl( 10241, 109, 1164, 1241, 36 );
    aCxnTypeSymbolTbl[ 9006 ] = new CxnTypeSymbolTbl( 10242, 109, 1164, 1242, 36 );
    aCxnTypeSymbolTbl[ 9007 ] = new CxnTypeSymbolTbl( 10243, 109, 1164, 1243, 36 );
    aCxnTypeSymbolTbl[ 9008 ] = new CxnTypeSymbolTbl( 10244, 109, 1164, 1244, 36 );
    aCxnTypeSymbolTbl[ 9009 ] = new CxnTypeSymbolTbl( 10245, 109, 1165, 1230, 36 );
    aCxnTypeSymbolTbl[ 9010 ] = new CxnTypeSymbolTbl( 10246, 109, 1165, 1231, 36 );
    aCxnTypeSymbolTbl[ 9011 ] = new CxnTypeSymbolTbl( 10247, 109, 1165, 1232, 36 );
    aCxnTypeSymbolTbl[ 9012 ] = new CxnTypeSymbolTbl( 10248, 109, 1165, 1233, 36 );
    aCxnTypeSymbolTbl[ 9013 ] = new CxnTypeSymbolTbl( 10249, 109, 1165, 1234, 36 );
    aCxnTypeSymbolTbl[ 9014 ] = new CxnTypeSymbolTbl( 10250, 109, 1165, 1235, 36 );
    aCxnTypeSymbolTbl[ 9015 ] = new CxnTypeSymbolTbl( 10251, 109, 1165, 1236, 36 );
    aCxnTypeSymbolTbl[ 9016 ] = new CxnTypeSymbolTbl( 10252, 109, 1165, 1237, 36 );
    aCxnTypeSymbolTbl[ 9017 ] = new CxnTypeSymbolTbl( 10253, 109, 1165, 1238, 36 );
    aCxnTypeSymbolTbl[ 9018 ] = new CxnTypeSymbolTbl( 10254, 109, 1165, 1239, 36 );
    aCxnTypeSymbolTbl[ 9019 ] = new CxnTypeSymbolTbl( 10255, 109, 1165, 1240, 36 );
    aCxnTypeSymbolTbl[ 9020 ] = new CxnTypeSymbolTbl( 10256, 109, 1165, 1241, 36 );
    aCxnTypeSymbolTbl[ 9021 ] = new CxnTypeSymbolTbl( 10257, 109, 1165, 1242, 36 );
    aCxnTypeSymbolTbl[ 9022 ] = new CxnTypeSymbolTbl( 10258, 109, 1165, 1243, 36 );
    aCxnTypeSymbolTbl[ 9023 ] = new CxnTypeSymbolTbl( 10259, 109, 1165, 1244, 36 );
    aCxnTypeSymbolTbl[ 9024 ] = new CxnTypeSymbolTbl( 10260, 109, 1166, 1230, 36 );
    aCxnTypeSymbolTbl[ 9025 ] = new CxnTypeSymbolTbl( 10261, 109, 1166, 1231, 36 );
    aCxnTypeSymbolTbl[ 9026 ] = new CxnTypeSymbolTbl( 10262, 109, 1166, 1232, 36 );
    aCxnTypeSymbolTbl[ 9027 ] = new CxnTypeSymbolTbl( 10263, 109, 1166, 1233, 36 );
    aCxnTypeSymbolTbl[ 9028 ] = new CxnTypeSymbolTbl( 10264, 109, 1166, 1234, 36 );
    aCxnTypeSymbolTbl[ 9029 ] = new CxnTypeSymbolTbl( 10265, 109, 1166, 1235, 36 );
    aCxnTypeSymbolTbl[ 9030 ] = new CxnTypeSymbolTbl( 10266, 109, 1166, 1236, 36 );
    aCxnTypeSymbolTbl[ 9031 ] = new CxnTypeSymbolTbl( 10267, 109, 1166, 1237, 36 );
    aCxnTypeSymbolTbl[ 9032 ] = new CxnTypeSymbolTbl( 10268, 109, 1166, 1238, 36 );
    aCxnTypeSymbolTbl[ 9033 ] = new CxnTypeSymbolTbl( 10269, 109, 1166, 1239, 36 );
    aCxnTypeSymbolTbl[ 9034 ] = new CxnTypeSymbolTbl( 10270, 109, 1166, 1240, 36 );
    aCxnTypeSymbolTbl[ 9035 ] = new CxnTypeSymbolTbl( 10271, 109, 1166, 1241, 36 );
    aCxnTypeSymbolTbl[ 9036 ] = new CxnTypeSymbolTbl( 10272, 109, 1166, 1242, 36 );
    aCxnTypeSymbolTbl[ 9037 ] = new CxnTypeSymbolTbl( 10273, 109, 1166, 1243, 36 );
    aCxnTypeSymbolTbl[ 9038 ] = new CxnTypeSymbolTbl( 10274, 109, 1166, 1244, 36 );
    // Third argument 1174 follows 1166 directly, so the third values are not consecutive. Match
    // rows by value, not by position.
    aCxnTypeSymbolTbl[ 9039 ] = new CxnTypeSymbolTbl( 10275, 109, 1174, 1230, 36 );
    aCxnTypeSymbolTbl[ 9040 ] = new CxnTypeSymbolTbl( 10276, 109, 1174, 1231, 36 );
    aCxnTypeSymbolTbl[ 9041 ] = new CxnTypeSymbolTbl( 10277, 109, 1174, 1232, 36 );
    aCxnTypeSymbolTbl[ 9042 ] = new CxnTypeSymbolTbl( 10278, 109, 1174, 1233, 36 );
    aCxnTypeSymbolTbl[ 9043 ] = new CxnTypeSymbolTbl( 10279, 109, 1174, 1234, 36 );
    aCxnTypeSymbolTbl[ 9044 ] = new CxnTypeSymbolTbl( 10280, 109, 1174, 1235, 36 );
    aCxnTypeSymbolTbl[ 9045 ] = new CxnTypeSymbolTbl( 10281, 109, 1174, 1236, 36 );
    aCxnTypeSymbolTbl[ 9046 ] = new CxnTypeSymbolTbl( 10282, 109, 1174, 1237, 36 );
    aCxnTypeSymbolTbl[ 9047 ] = new CxnTypeSymbolTbl( 10283, 109, 1174, 1238, 36 );
    aCxnTypeSymbolTbl[ 9048 ] = new CxnTypeSymbolTbl( 10284, 109, 1174, 1239, 36 );
    aCxnTypeSymbolTbl[ 9049 ] = new CxnTypeSymbolTbl( 10285, 109, 1174, 1240, 36 );
    aCxnTypeSymbolTbl[ 9050 ] = new CxnTypeSymbolTbl( 10286, 109, 1174, 1241, 36 );
    aCxnTypeSymbolTbl[ 9051 ] = new CxnTypeSymbolTbl( 10287, 109, 1174, 1242, 36 );
    aCxnTypeSymbolTbl[ 9052 ] = new CxnTypeSymbolTbl( 10288, 109, 1174, 1243, 36 );
    aCxnTypeSymbolTbl[ 9053 ] = new CxnTypeSymbolTbl( 10289, 109, 1174, 1244, 36 );
    // Second argument 6470 with last argument 9 uses six fourth values per third value: 842, 1231,
    // 1232, 1233, 1234, 1237.
    aCxnTypeSymbolTbl[ 9054 ] = new CxnTypeSymbolTbl( 10290, 6470, 1164, 842, 9 );
    aCxnTypeSymbolTbl[ 9055 ] = new CxnTypeSymbolTbl( 10291, 6470, 1164, 1231, 9 );
    aCxnTypeSymbolTbl[ 9056 ] = new CxnTypeSymbolTbl( 10292, 6470, 1164, 1232, 9 );
    aCxnTypeSymbolTbl[ 9057 ] = new CxnTypeSymbolTbl( 10293, 6470, 1164, 1233, 9 );
    aCxnTypeSymbolTbl[ 9058 ] = new CxnTypeSymbolTbl( 10294, 6470, 1164, 1234, 9 );
    aCxnTypeSymbolTbl[ 9059 ] = new CxnTypeSymbolTbl( 10295, 6470, 1164, 1237, 9 );
    aCxnTypeSymbolTbl[ 9060 ] = new CxnTypeSymbolTbl( 10296, 6470, 1165, 842, 9 );
    aCxnTypeSymbolTbl[ 9061 ] = new CxnTypeSymbolTbl( 10297, 6470, 1165, 1231, 9 );
    aCxnTypeSymbolTbl[ 9062 ] = new CxnTypeSymbolTbl( 10298, 6470, 1165, 1232, 9 );
    aCxnTypeSymbolTbl[ 9063 ] = new CxnTypeSymbolTbl( 10299, 6470, 1165, 1233, 9 );
    aCxnTypeSymbolTbl[ 9064 ] = new CxnTypeSymbolTbl( 10300, 6470, 1165, 1234, 9 );
    aCxnTypeSymbolTbl[ 9065 ] = new CxnTypeSymbolTbl( 10301, 6470, 1165, 1237, 9 );
    aCxnTypeSymbolTbl[ 9066 ] = new CxnTypeSymbolTbl( 10302, 6470, 1166, 842, 9 );
    aCxnTypeSymbolTbl[ 9067 ] = new CxnTypeSymbolTbl( 10303, 6470, 1166, 1231, 9 );
    aCxnTypeSymbolTbl[ 9068 ] = new CxnTypeSymbolTbl( 10304, 6470, 1166, 1232, 9 );
    aCxnTypeSymbolTbl[ 9069 ] = new CxnTypeSymbolTbl( 10305, 6470, 1166, 1233, 9 );
    aCxnTypeSymbolTbl[ 9070 ] = new CxnTypeSymbolTbl( 10306, 6470, 1166, 1234, 9 );
    aCxnTypeSymbolTbl[ 9071 ] = new CxnTypeSymbolTbl( 10307, 6470, 1166, 1237, 9 );
    aCxnTypeSymbolTbl[ 9072 ] = new CxnTypeSymbolTbl( 10308, 6470, 1174, 842, 9 );
    aCxnTypeSymbolTbl[ 9073 ] = new CxnTypeSymbolTbl( 10309, 6470, 1174, 1231, 9 );
    aCxnTypeSymbolTbl[ 9074 ] = new CxnTypeSymbolTbl( 10310, 6470, 1174, 1232, 9 );
    aCxnTypeSymbolTbl[ 9075 ] = new CxnTypeSymbolTbl( 10311, 6470, 1174, 1233, 9 );
    aCxnTypeSymbolTbl[ 9076 ] = new CxnTypeSymbolTbl( 10312, 6470, 1174, 1234, 9 );
    aCxnTypeSymbolTbl[ 9077 ] = new CxnTypeSymbolTbl( 10313, 6470, 1174, 1237, 9 );
    // Second argument 6439 with last argument 38 uses 841, 842, 1225, 1230, 1229, 1237 in that
    // order. 1230 comes before 1229, so fourth values are not sorted, and a search that assumes
    // ascending order would miss rows.
    aCxnTypeSymbolTbl[ 9078 ] = new CxnTypeSymbolTbl( 10314, 6439, 1164, 841, 38 );
    aCxnTypeSymbolTbl[ 9079 ] = new CxnTypeSymbolTbl( 10315, 6439, 1164, 842, 38 );
    aCxnTypeSymbolTbl[ 9080 ] = new CxnTypeSymbolTbl( 10316, 6439, 1164, 1225, 38 );
    aCxnTypeSymbolTbl[ 9081 ] = new CxnTypeSymbolTbl( 10317, 6439, 1164, 1230, 38 );
    aCxnTypeSymbolTbl[ 9082 ] = new CxnTypeSymbolTbl( 10318, 6439, 1164, 1229, 38 );
    aCxnTypeSymbolTbl[ 9083 ] = new CxnTypeSymbolTbl( 10319, 6439, 1164, 1237, 38 );
    aCxnTypeSymbolTbl[ 9084 ] = new CxnTypeSymbolTbl( 10320, 6439, 1165, 841, 38 );
    aCxnTypeSymbolTbl[ 9085 ] = new CxnTypeSymbolTbl( 10321, 6439, 1165, 842, 38 );
    aCxnTypeSymbolTbl[ 9086 ] = new CxnTypeSymbolTbl( 10322, 6439, 1165, 1225, 38 );
    aCxnTypeSymbolTbl[ 9087 ] = new CxnTypeSymbolTbl( 10323, 6439, 1165, 1230, 38 );
    aCxnTypeSymbolTbl[ 9088 ] = new CxnTypeSymbolTbl( 10324, 6439, 1165, 1229, 38 );
    aCxnTypeSymbolTbl[ 9089 ] = new CxnTypeSymbolTbl( 10325, 6439, 1165, 1237, 38 );
    aCxnTypeSymbolTbl[ 9090 ] = new CxnTypeSymbolTbl( 10326, 6439, 1166, 841, 38 );
    aCxnTypeSymbolTbl[ 9091 ] = new CxnTypeSymbolTbl( 10327, 6439, 1166, 842, 38 );
    aCxnTypeSymbolTbl[ 9092 ] = new CxnTypeSymbolTbl( 10328, 6439, 1166, 1225, 38 );
    aCxnTypeSymbolTbl[ 9093 ] = new CxnTypeSymbolTbl( 10329, 6439, 1166, 1230, 38 );
    aCxnTypeSymbolTbl[ 9094 ] = new CxnTypeSymbolTbl( 10330, 6439, 1166, 1229, 38 );
    aCxnTypeSymbolTbl[ 9095 ] = new CxnTypeSymbolTbl( 10331, 6439, 1166, 1237, 38 );
    aCxnTypeSymbolTbl[ 9096 ] = new CxnTypeSymbolTbl( 10332, 6439, 1174, 841, 38 );
    aCxnTypeSymbolTbl[ 9097 ] = new CxnTypeSymbolTbl( 10333, 6439, 1174, 842, 38 );
    aCxnTypeSymbolTbl[ 9098 ] = new CxnTypeSymbolTbl( 10334, 6439, 1174, 1225, 38 );
  }

  
}
