package com.quadetro.arismethod.content.api;

/**
 * Every field here is a compile-time String constant whose value is exactly its own name. The
 * number suffixes run without a gap from 802 to 1124, one constant per number, so the 323 entries
 * are distinct in both name and value. The modifiers on each field are what an interface field
 * gets implicitly anyway. Any class that implements this interface can use the names without
 * qualification. If that class or another interface it implements declares a field with one of
 * these names, that declaration hides this one.
 */
public interface IAttrValueTypeTblName {


  /**
   * The value of each constant is a literal. The compiler copies it into every class that reads
   * it, so changing a value only takes effect in callers once they are recompiled. Keep each value
   * identical to its field name. A mismatch would not fail to compile, but it would break the
   * one-to-one pairing that the rest of this list keeps.
   */
  public static final String AVT_VALUE_802 = "AVT_VALUE_802";

  public static final String AVT_VALUE_803 = "AVT_VALUE_803";

  public static final String AVT_VALUE_804 = "AVT_VALUE_804";

  public static final String AVT_VALUE_805 = "AVT_VALUE_805";

  public static final String AVT_VALUE_806 = "AVT_VALUE_806";

  public static final String AVT_VALUE_807 = "AVT_VALUE_807";

  public static final String AVT_VALUE_808 = "AVT_VALUE_808";

  public static final String AVT_VALUE_809 = "AVT_VALUE_809";

  public static final String AVT_VALUE_810 = "AVT_VALUE_810";

  public static final String AVT_VALUE_811 = "AVT_VALUE_811";

  public static final String AVT_VALUE_812 = "AVT_VALUE_812";

  public static final String AVT_VALUE_813 = "AVT_VALUE_813";

  public static final String AVT_VALUE_814 = "AVT_VALUE_814";

  public static final String AVT_VALUE_815 = "AVT_VALUE_815";

  public static final String AVT_VALUE_816 = "AVT_VALUE_816";

  public static final String AVT_VALUE_817 = "AVT_VALUE_817";

  public static final String AVT_VALUE_818 = "AVT_VALUE_818";

  public static final String AVT_VALUE_819 = "AVT_VALUE_819";

  public static final String AVT_VALUE_820 = "AVT_VALUE_820";

  public static final String AVT_VALUE_821 = "AVT_VALUE_821";

  public static final String AVT_VALUE_822 = "AVT_VALUE_822";

  public static final String AVT_VALUE_823 = "AVT_VALUE_823";

  public static final String AVT_VALUE_824 = "AVT_VALUE_824";

  public static final String AVT_VALUE_825 = "AVT_VALUE_825";

  public static final String AVT_VALUE_826 = "AVT_VALUE_826";

  public static final String AVT_VALUE_827 = "AVT_VALUE_827";

  public static final String AVT_VALUE_828 = "AVT_VALUE_828";

  public static final String AVT_VALUE_829 = "AVT_VALUE_829";

  public static final String AVT_VALUE_830 = "AVT_VALUE_830";

  public static final String AVT_VALUE_831 = "AVT_VALUE_831";

  public static final String AVT_VALUE_832 = "AVT_VALUE_832";

  public static final String AVT_VALUE_833 = "AVT_VALUE_833";

  public static final String AVT_VALUE_834 = "AVT_VALUE_834";

  public static final String AVT_VALUE_835 = "AVT_VALUE_835";

  public static final String AVT_VALUE_836 = "AVT_VALUE_836";

  public static final String AVT_VALUE_837 = "AVT_VALUE_837";

  public static final String AVT_VALUE_838 = "AVT_VALUE_838";

  public static final String AVT_VALUE_839 = "AVT_VALUE_839";

  public static final String AVT_VALUE_840 = "AVT_VALUE_840";

  public static final String AVT_VALUE_841 = "AVT_VALUE_841";

  public static final String AVT_VALUE_842 = "AVT_VALUE_842";

  public static final String AVT_VALUE_843 = "AVT_VALUE_843";

  public static final String AVT_VALUE_844 = "AVT_VALUE_844";

  public static final String AVT_VALUE_845 = "AVT_VALUE_845";

  public static final String AVT_VALUE_846 = "AVT_VALUE_846";

  public static final String AVT_VALUE_847 = "AVT_VALUE_847";

  public static final String AVT_VALUE_848 = "AVT_VALUE_848";

  public static final String AVT_VALUE_849 = "AVT_VALUE_849";

  public static final String AVT_VALUE_850 = "AVT_VALUE_850";

  public static final String AVT_VALUE_851 = "AVT_VALUE_851";

  public static final String AVT_VALUE_852 = "AVT_VALUE_852";

  public static final String AVT_VALUE_853 = "AVT_VALUE_853";

  public static final String AVT_VALUE_854 = "AVT_VALUE_854";

  public static final String AVT_VALUE_855 = "AVT_VALUE_855";

  public static final String AVT_VALUE_856 = "AVT_VALUE_856";

  public static final String AVT_VALUE_857 = "AVT_VALUE_857";

  public static final String AVT_VALUE_858 = "AVT_VALUE_858";

  public static final String AVT_VALUE_859 = "AVT_VALUE_859";

  public static final String AVT_VALUE_860 = "AVT_VALUE_860";

  public static final String AVT_VALUE_861 = "AVT_VALUE_861";

  public static final String AVT_VALUE_862 = "AVT_VALUE_862";

  public static final String AVT_VALUE_863 = "AVT_VALUE_863";

  public static final String AVT_VALUE_864 = "AVT_VALUE_864";

  public static final String AVT_VALUE_865 = "AVT_VALUE_865";

  public static final String AVT_VALUE_866 = "AVT_VALUE_866";

  public static final String AVT_VALUE_867 = "AVT_VALUE_867";

  public static final String AVT_VALUE_868 = "AVT_VALUE_868";

  public static final String AVT_VALUE_869 = "AVT_VALUE_869";

  public static final String AVT_VALUE_870 = "AVT_VALUE_870";

  public static final String AVT_VALUE_871 = "AVT_VALUE_871";

  public static final String AVT_VALUE_872 = "AVT_VALUE_872";

  public static final String AVT_VALUE_873 = "AVT_VALUE_873";

  public static final String AVT_VALUE_874 = "AVT_VALUE_874";

  public static final String AVT_VALUE_875 = "AVT_VALUE_875";

  public static final String AVT_VALUE_876 = "AVT_VALUE_876";

  public static final String AVT_VALUE_877 = "AVT_VALUE_877";

  public static final String AVT_VALUE_878 = "AVT_VALUE_878";

  public static final String AVT_VALUE_879 = "AVT_VALUE_879";

  public static final String AVT_VALUE_880 = "AVT_VALUE_880";

  public static final String AVT_VALUE_881 = "AVT_VALUE_881";

  public static final String AVT_VALUE_882 = "AVT_VALUE_882";

  public static final String AVT_VALUE_883 = "AVT_VALUE_883";

  public static final String AVT_VALUE_884 = "AVT_VALUE_884";

  public static final String AVT_VALUE_885 = "AVT_VALUE_885";

  public static final String AVT_VALUE_886 = "AVT_VALUE_886";

  public static final String AVT_VALUE_887 = "AVT_VALUE_887";

  public static final String AVT_VALUE_888 = "AVT_VALUE_888";

  public static final String AVT_VALUE_889 = "AVT_VALUE_889";

  public static final String AVT_VALUE_890 = "AVT_VALUE_890";

  public static final String AVT_VALUE_891 = "AVT_VALUE_891";

  public static final String AVT_VALUE_892 = "AVT_VALUE_892";

  public static final String AVT_VALUE_893 = "AVT_VALUE_893";

  public static final String AVT_VALUE_894 = "AVT_VALUE_894";

  public static final String AVT_VALUE_895 = "AVT_VALUE_895";

  public static final String AVT_VALUE_896 = "AVT_VALUE_896";

  public static final String AVT_VALUE_897 = "AVT_VALUE_897";

  public static final String AVT_VALUE_898 = "AVT_VALUE_898";

  public static final String AVT_VALUE_899 = "AVT_VALUE_899";

  public static final String AVT_VALUE_900 = "AVT_VALUE_900";

  public static final String AVT_VALUE_901 = "AVT_VALUE_901";

  public static final String AVT_VALUE_902 = "AVT_VALUE_902";

  public static final String AVT_VALUE_903 = "AVT_VALUE_903";

  public static final String AVT_VALUE_904 = "AVT_VALUE_904";

  public static final String AVT_VALUE_905 = "AVT_VALUE_905";

  public static final String AVT_VALUE_906 = "AVT_VALUE_906";

  public static final String AVT_VALUE_907 = "AVT_VALUE_907";

  public static final String AVT_VALUE_908 = "AVT_VALUE_908";

  public static final String AVT_VALUE_909 = "AVT_VALUE_909";

  public static final String AVT_VALUE_910 = "AVT_VALUE_910";

  public static final String AVT_VALUE_911 = "AVT_VALUE_911";

  public static final String AVT_VALUE_912 = "AVT_VALUE_912";

  public static final String AVT_VALUE_913 = "AVT_VALUE_913";

  public static final String AVT_VALUE_914 = "AVT_VALUE_914";

  public static final String AVT_VALUE_915 = "AVT_VALUE_915";

  public static final String AVT_VALUE_916 = "AVT_VALUE_916";

  public static final String AVT_VALUE_917 = "AVT_VALUE_917";

  public static final String AVT_VALUE_918 = "AVT_VALUE_918";

  public static final String AVT_VALUE_919 = "AVT_VALUE_919";

  public static final String AVT_VALUE_920 = "AVT_VALUE_920";

  public static final String AVT_VALUE_921 = "AVT_VALUE_921";

  public static final String AVT_VALUE_922 = "AVT_VALUE_922";

  public static final String AVT_VALUE_923 = "AVT_VALUE_923";

  public static final String AVT_VALUE_924 = "AVT_VALUE_924";

  public static final String AVT_VALUE_925 = "AVT_VALUE_925";

  public static final String AVT_VALUE_926 = "AVT_VALUE_926";

  public static final String AVT_VALUE_927 = "AVT_VALUE_927";

  public static final String AVT_VALUE_928 = "AVT_VALUE_928";

  public static final String AVT_VALUE_929 = "AVT_VALUE_929";

  public static final String AVT_VALUE_930 = "AVT_VALUE_930";

  public static final String AVT_VALUE_931 = "AVT_VALUE_931";

  public static final String AVT_VALUE_932 = "AVT_VALUE_932";

  public static final String AVT_VALUE_933 = "AVT_VALUE_933";

  public static final String AVT_VALUE_934 = "AVT_VALUE_934";

  public static final String AVT_VALUE_935 = "AVT_VALUE_935";

  public static final String AVT_VALUE_936 = "AVT_VALUE_936";

  public static final String AVT_VALUE_937 = "AVT_VALUE_937";

  public static final String AVT_VALUE_938 = "AVT_VALUE_938";

  public static final String AVT_VALUE_939 = "AVT_VALUE_939";

  public static final String AVT_VALUE_940 = "AVT_VALUE_940";

  public static final String AVT_VALUE_941 = "AVT_VALUE_941";

  public static final String AVT_VALUE_942 = "AVT_VALUE_942";

  public static final String AVT_VALUE_943 = "AVT_VALUE_943";

  public static final String AVT_VALUE_944 = "AVT_VALUE_944";

  public static final String AVT_VALUE_945 = "AVT_VALUE_945";

  public static final String AVT_VALUE_946 = "AVT_VALUE_946";

  public static final String AVT_VALUE_947 = "AVT_VALUE_947";

  public static final String AVT_VALUE_948 = "AVT_VALUE_948";

  public static final String AVT_VALUE_949 = "AVT_VALUE_949";

  public static final String AVT_VALUE_950 = "AVT_VALUE_950";

  public static final String AVT_VALUE_951 = "AVT_VALUE_951";

  public static final String AVT_VALUE_952 = "AVT_VALUE_952";

  public static final String AVT_VALUE_953 = "AVT_VALUE_953";

  public static final String AVT_VALUE_954 = "AVT_VALUE_954";

  public static final String AVT_VALUE_955 = "AVT_VALUE_955";

  public static final String AVT_VALUE_956 = "AVT_VALUE_956";

  public static final String AVT_VALUE_957 = "AVT_VALUE_957";

  public static final String AVT_VALUE_958 = "AVT_VALUE_958";

  public static final String AVT_VALUE_959 = "AVT_VALUE_959";

  public static final String AVT_VALUE_960 = "AVT_VALUE_960";

  public static final String AVT_VALUE_961 = "AVT_VALUE_961";

  public static final String AVT_VALUE_962 = "AVT_VALUE_962";

  public static final String AVT_VALUE_963 = "AVT_VALUE_963";

  public static final String AVT_VALUE_964 = "AVT_VALUE_964";

  public static final String AVT_VALUE_965 = "AVT_VALUE_965";

  public static final String AVT_VALUE_966 = "AVT_VALUE_966";

  public static final String AVT_VALUE_967 = "AVT_VALUE_967";

  public static final String AVT_VALUE_968 = "AVT_VALUE_968";

  public static final String AVT_VALUE_969 = "AVT_VALUE_969";

  public static final String AVT_VALUE_970 = "AVT_VALUE_970";

  public static final String AVT_VALUE_971 = "AVT_VALUE_971";

  public static final String AVT_VALUE_972 = "AVT_VALUE_972";

  public static final String AVT_VALUE_973 = "AVT_VALUE_973";

  public static final String AVT_VALUE_974 = "AVT_VALUE_974";

  public static final String AVT_VALUE_975 = "AVT_VALUE_975";

  public static final String AVT_VALUE_976 = "AVT_VALUE_976";

  public static final String AVT_VALUE_977 = "AVT_VALUE_977";

  public static final String AVT_VALUE_978 = "AVT_VALUE_978";

  public static final String AVT_VALUE_979 = "AVT_VALUE_979";

  public static final String AVT_VALUE_980 = "AVT_VALUE_980";

  public static final String AVT_VALUE_981 = "AVT_VALUE_981";

  public static final String AVT_VALUE_982 = "AVT_VALUE_982";

  public static final String AVT_VALUE_983 = "AVT_VALUE_983";

  public static final String AVT_VALUE_984 = "AVT_VALUE_984";

  public static final String AVT_VALUE_985 = "AVT_VALUE_985";

  public static final String AVT_VALUE_986 = "AVT_VALUE_986";

  public static final String AVT_VALUE_987 = "AVT_VALUE_987";

  public static final String AVT_VALUE_988 = "AVT_VALUE_988";

  public static final String AVT_VALUE_989 = "AVT_VALUE_989";

  public static final String AVT_VALUE_990 = "AVT_VALUE_990";

  public static final String AVT_VALUE_991 = "AVT_VALUE_991";

  public static final String AVT_VALUE_992 = "AVT_VALUE_992";

  public static final String AVT_VALUE_993 = "AVT_VALUE_993";

  public static final String AVT_VALUE_994 = "AVT_VALUE_994";

  public static final String AVT_VALUE_995 = "AVT_VALUE_995";

  public static final String AVT_VALUE_996 = "AVT_VALUE_996";

  public static final String AVT_VALUE_997 = "AVT_VALUE_997";

  public static final String AVT_VALUE_998 = "AVT_VALUE_998";

  public static final String AVT_VALUE_999 = "AVT_VALUE_999";

  /**
   * From here on the suffix has four digits, so the strings get one character longer. Sorting
   * these values as plain strings does not give numeric order.
   * "AVT_VALUE_1000".compareTo("AVT_VALUE_802") is negative because the characters first differ at
   * '1' versus '8'. As a result, the whole range from 1000 to 1124 sorts ahead of 802. Any
   * ordering by number has to parse the suffix after "AVT_VALUE_" rather than compare the whole
   * string.
   */
  public static final String AVT_VALUE_1000 = "AVT_VALUE_1000";

  public static final String AVT_VALUE_1001 = "AVT_VALUE_1001";

  public static final String AVT_VALUE_1002 = "AVT_VALUE_1002";

  public static final String AVT_VALUE_1003 = "AVT_VALUE_1003";

  public static final String AVT_VALUE_1004 = "AVT_VALUE_1004";

  public static final String AVT_VALUE_1005 = "AVT_VALUE_1005";

  public static final String AVT_VALUE_1006 = "AVT_VALUE_1006";

  public static final String AVT_VALUE_1007 = "AVT_VALUE_1007";

  public static final String AVT_VALUE_1008 = "AVT_VALUE_1008";

  public static final String AVT_VALUE_1009 = "AVT_VALUE_1009";

  public static final String AVT_VALUE_1010 = "AVT_VALUE_1010";

  public static final String AVT_VALUE_1011 = "AVT_VALUE_1011";

  public static final String AVT_VALUE_1012 = "AVT_VALUE_1012";

  public static final String AVT_VALUE_1013 = "AVT_VALUE_1013";

  public static final String AVT_VALUE_1014 = "AVT_VALUE_1014";

  public static final String AVT_VALUE_1015 = "AVT_VALUE_1015";

  public static final String AVT_VALUE_1016 = "AVT_VALUE_1016";

  public static final String AVT_VALUE_1017 = "AVT_VALUE_1017";

  public static final String AVT_VALUE_1018 = "AVT_VALUE_1018";

  public static final String AVT_VALUE_1019 = "AVT_VALUE_1019";

  public static final String AVT_VALUE_1020 = "AVT_VALUE_1020";

  public static final String AVT_VALUE_1021 = "AVT_VALUE_1021";

  public static final String AVT_VALUE_1022 = "AVT_VALUE_1022";

  public static final String AVT_VALUE_1023 = "AVT_VALUE_1023";

  public static final String AVT_VALUE_1024 = "AVT_VALUE_1024";

  public static final String AVT_VALUE_1025 = "AVT_VALUE_1025";

  public static final String AVT_VALUE_1026 = "AVT_VALUE_1026";

  public static final String AVT_VALUE_1027 = "AVT_VALUE_1027";

  public static final String AVT_VALUE_1028 = "AVT_VALUE_1028";

  public static final String AVT_VALUE_1029 = "AVT_VALUE_1029";

  public static final String AVT_VALUE_1030 = "AVT_VALUE_1030";

  public static final String AVT_VALUE_1031 = "AVT_VALUE_1031";

  public static final String AVT_VALUE_1032 = "AVT_VALUE_1032";

  public static final String AVT_VALUE_1033 = "AVT_VALUE_1033";

  public static final String AVT_VALUE_1034 = "AVT_VALUE_1034";

  public static final String AVT_VALUE_1035 = "AVT_VALUE_1035";

  public static final String AVT_VALUE_1036 = "AVT_VALUE_1036";

  public static final String AVT_VALUE_1037 = "AVT_VALUE_1037";

  public static final String AVT_VALUE_1038 = "AVT_VALUE_1038";

  public static final String AVT_VALUE_1039 = "AVT_VALUE_1039";

  public static final String AVT_VALUE_1040 = "AVT_VALUE_1040";

  public static final String AVT_VALUE_1041 = "AVT_VALUE_1041";

  public static final String AVT_VALUE_1042 = "AVT_VALUE_1042";

  public static final String AVT_VALUE_1043 = "AVT_VALUE_1043";

  public static final String AVT_VALUE_1044 = "AVT_VALUE_1044";

  public static final String AVT_VALUE_1045 = "AVT_VALUE_1045";

  public static final String AVT_VALUE_1046 = "AVT_VALUE_1046";

  public static final String AVT_VALUE_1047 = "AVT_VALUE_1047";

  public static final String AVT_VALUE_1048 = "AVT_VALUE_1048";

  public static final String AVT_VALUE_1049 = "AVT_VALUE_1049";

  public static final String AVT_VALUE_1050 = "AVT_VALUE_1050";

  public static final String AVT_VALUE_1051 = "AVT_VALUE_1051";

  public static final String AVT_VALUE_1052 = "AVT_VALUE_1052";

  public static final String AVT_VALUE_1053 = "AVT_VALUE_1053";

  public static final String AVT_VALUE_1054 = "AVT_VALUE_1054";

  public static final String AVT_VALUE_1055 = "AVT_VALUE_1055";

  public static final String AVT_VALUE_1056 = "AVT_VALUE_1056";

  public static final String AVT_VALUE_1057 = "AVT_VALUE_1057";

  public static final String AVT_VALUE_1058 = "AVT_VALUE_1058";

  public static final String AVT_VALUE_1059 = "AVT_VALUE_1059";

  public static final String AVT_VALUE_1060 = "AVT_VALUE_1060";

  public static final String AVT_VALUE_1061 = "AVT_VALUE_1061";

  public static final String AVT_VALUE_1062 = "AVT_VALUE_1062";

  public static final String AVT_VALUE_1063 = "AVT_VALUE_1063";

  public static final String AVT_VALUE_1064 = "AVT_VALUE_1064";

  public static final String AVT_VALUE_1065 = "AVT_VALUE_1065";

  public static final String AVT_VALUE_1066 = "AVT_VALUE_1066";

  public static final String AVT_VALUE_1067 = "AVT_VALUE_1067";

  public static final String AVT_VALUE_1068 = "AVT_VALUE_1068";

  public static final String AVT_VALUE_1069 = "AVT_VALUE_1069";

  public static final String AVT_VALUE_1070 = "AVT_VALUE_1070";

  public static final String AVT_VALUE_1071 = "AVT_VALUE_1071";

  public static final String AVT_VALUE_1072 = "AVT_VALUE_1072";

  public static final String AVT_VALUE_1073 = "AVT_VALUE_1073";

  public static final String AVT_VALUE_1074 = "AVT_VALUE_1074";

  public static final String AVT_VALUE_1075 = "AVT_VALUE_1075";

  public static final String AVT_VALUE_1076 = "AVT_VALUE_1076";

  public static final String AVT_VALUE_1077 = "AVT_VALUE_1077";

  public static final String AVT_VALUE_1078 = "AVT_VALUE_1078";

  public static final String AVT_VALUE_1079 = "AVT_VALUE_1079";

  public static final String AVT_VALUE_1080 = "AVT_VALUE_1080";

  public static final String AVT_VALUE_1081 = "AVT_VALUE_1081";

  public static final String AVT_VALUE_1082 = "AVT_VALUE_1082";

  public static final String AVT_VALUE_1083 = "AVT_VALUE_1083";

  public static final String AVT_VALUE_1084 = "AVT_VALUE_1084";

  public static final String AVT_VALUE_1085 = "AVT_VALUE_1085";

  public static final String AVT_VALUE_1086 = "AVT_VALUE_1086";

  public static final String AVT_VALUE_1087 = "AVT_VALUE_1087";

  public static final String AVT_VALUE_1088 = "AVT_VALUE_1088";

  public static final String AVT_VALUE_1089 = "AVT_VALUE_1089";

  public static final String AVT_VALUE_1090 = "AVT_VALUE_1090";

  public static final String AVT_VALUE_1091 = "AVT_VALUE_1091";

  public static final String AVT_VALUE_1092 = "AVT_VALUE_1092";

  public static final String AVT_VALUE_1093 = "AVT_VALUE_1093";

  public static final String AVT_VALUE_1094 = "AVT_VALUE_1094";

  public static final String AVT_VALUE_1095 = "AVT_VALUE_1095";

  public static final String AVT_VALUE_1096 = "AVT_VALUE_1096";

  public static final String AVT_VALUE_1097 = "AVT_VALUE_1097";

  public static final String AVT_VALUE_1098 = "AVT_VALUE_1098";

  public static final String AVT_VALUE_1099 = "AVT_VALUE_1099";

  public static final String AVT_VALUE_1100 = "AVT_VALUE_1100";

  public static final String AVT_VALUE_1101 = "AVT_VALUE_1101";

  public static final String AVT_VALUE_1102 = "AVT_VALUE_1102";

  public static final String AVT_VALUE_1103 = "AVT_VALUE_1103";

  public static final String AVT_VALUE_1104 = "AVT_VALUE_1104";

  public static final String AVT_VALUE_1105 = "AVT_VALUE_1105";

  public static final String AVT_VALUE_1106 = "AVT_VALUE_1106";

  public static final String AVT_VALUE_1107 = "AVT_VALUE_1107";

  public static final String AVT_VALUE_1108 = "AVT_VALUE_1108";

  public static final String AVT_VALUE_1109 = "AVT_VALUE_1109";

  public static final String AVT_VALUE_1110 = "AVT_VALUE_1110";

  public static final String AVT_VALUE_1111 = "AVT_VALUE_1111";

  public static final String AVT_VALUE_1112 = "AVT_VALUE_1112";

  public static final String AVT_VALUE_1113 = "AVT_VALUE_1113";

  public static final String AVT_VALUE_1114 = "AVT_VALUE_1114";

  public static final String AVT_VALUE_1115 = "AVT_VALUE_1115";

  public static final String AVT_VALUE_1116 = "AVT_VALUE_1116";

  public static final String AVT_VALUE_1117 = "AVT_VALUE_1117";

  public static final String AVT_VALUE_1118 = "AVT_VALUE_1118";

  public static final String AVT_VALUE_1119 = "AVT_VALUE_1119";

  public static final String AVT_VALUE_1120 = "AVT_VALUE_1120";

  public static final String AVT_VALUE_1121 = "AVT_VALUE_1121";

  public static final String AVT_VALUE_1122 = "AVT_VALUE_1122";

  public static final String AVT_VALUE_1123 = "AVT_VALUE_1123";

  /**
   * This is the highest suffix in the list. Adding a constant past it should continue the same
   * pattern, with the next number, a value equal to the name and no gaps or duplicates. That way
   * both the name set and the value set stay unique. Because string literals are interned by the
   * language, two classes that read the same constant get the same String instance. Value
   * comparisons should still use equals, since strings built at run time are not interned.
   */
  public static final String AVT_VALUE_1124 = "AVT_VALUE_1124";
}
