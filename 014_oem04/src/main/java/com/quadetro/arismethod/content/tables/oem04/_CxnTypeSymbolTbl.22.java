package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

// Static table setup: fills a range of entries in the shared array of connection type symbols.
public final class _CxnTypeSymbolTbl {
	/**
	 * The length is fixed at 10958, so valid indices are 0 through 10957. Assigning a row at 10958
	 * or above throws ArrayIndexOutOfBoundsException during static loading rather than growing the
	 * table. Any slot that no load method assigns stays null, so readers must either check for
	 * null or only ask for indices known to be filled. Only the reference is final. Code in this
	 * package or a subclass can still overwrite single elements after loading.
	 */
	protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

	private static void static_load_method_70() {
		/* 6899 - 6899 */
		aCxnTypeSymbolTbl[6899] = new CxnTypeSymbolTbl( 7574, 5684, 0, 884, 1);
		/* 6900 - 6900 */
		aCxnTypeSymbolTbl[6900] = new CxnTypeSymbolTbl( 7575, 5685, 0, 885, 1);
		/* 6901 - 6901 */
		aCxnTypeSymbolTbl[6901] = new CxnTypeSymbolTbl( 7576, 5686, 0, 886, 1);
		/* 6902 - 6902 */
		aCxnTypeSymbolTbl[6902] = new CxnTypeSymbolTbl( 7577, 5687, 0, 887, 1);
		/* 6903 - 6903 */
		aCxnTypeSymbolTbl[6903] = new CxnTypeSymbolTbl( 7578, 5688, 0, 943, 1);
		/* 6904 - 6904 */
		aCxnTypeSymbolTbl[6904] = new CxnTypeSymbolTbl( 7579, 5689, 0, 946, 1);
		/* 6905 - 6905 */
		aCxnTypeSymbolTbl[6905] = new CxnTypeSymbolTbl( 7580, 5690, 0, 945, 1);
		/* 6906 - 6906 */
		aCxnTypeSymbolTbl[6906] = new CxnTypeSymbolTbl( 7581, 5691, 0, 889, 1);
		/* 6907 - 6907 */
		aCxnTypeSymbolTbl[6907] = new CxnTypeSymbolTbl( 7582, 5692, 0, 888, 1);
		/* 6908 - 6908 */
		aCxnTypeSymbolTbl[6908] = new CxnTypeSymbolTbl( 7583, 5693, 964, 963, 1);
		/* 6909 - 6909 */
		aCxnTypeSymbolTbl[6909] = new CxnTypeSymbolTbl( 7584, 582, 962, 960, 2);
		/* 6910 - 6910 */
		aCxnTypeSymbolTbl[6910] = new CxnTypeSymbolTbl( 7585, 5694, 0, 0, 2);
		/* 6911 - 6911 */
		aCxnTypeSymbolTbl[6911] = new CxnTypeSymbolTbl( 7586, 5695, 0, 0, 2);
		/* 6912 - 6912 */
		aCxnTypeSymbolTbl[6912] = new CxnTypeSymbolTbl( 7587, 5696, 0, 0, 2);
		/* 6913 - 6913 */
		aCxnTypeSymbolTbl[6913] = new CxnTypeSymbolTbl( 7588, 5697, 0, 0, 1);
		/* 6914 - 6914 */
		aCxnTypeSymbolTbl[6914] = new CxnTypeSymbolTbl( 7589, 5301, 970, 966, 1);
		/* 6915 - 6915 */
		aCxnTypeSymbolTbl[6915] = new CxnTypeSymbolTbl( 7590, 5301, 971, 966, 1);
		/* 6916 - 6916 */
		aCxnTypeSymbolTbl[6916] = new CxnTypeSymbolTbl( 7592, 5301, 1059, 966, 1);
		/* 6917 - 6917 */
		aCxnTypeSymbolTbl[6917] = new CxnTypeSymbolTbl( 7593, 5301, 1060, 966, 1);
		/* 6918 - 6918 */
		aCxnTypeSymbolTbl[6918] = new CxnTypeSymbolTbl( 7594, 5698, 0, 0, 1);
		/* 6919 - 6919 */
		aCxnTypeSymbolTbl[6919] = new CxnTypeSymbolTbl( 7595, 5699, 0, 0, 1);
		/* 6920 - 6920 */
		aCxnTypeSymbolTbl[6920] = new CxnTypeSymbolTbl( 7596, 5700, 0, 0, 1);
		/* 6921 - 6921 */
		aCxnTypeSymbolTbl[6921] = new CxnTypeSymbolTbl( 7597, 5701, 0, 0, 1);
		/* 6922 - 6922 */
		aCxnTypeSymbolTbl[6922] = new CxnTypeSymbolTbl( 7598, 5702, 0, 0, 1);
		/* 6923 - 6923 */
		aCxnTypeSymbolTbl[6923] = new CxnTypeSymbolTbl( 7599, 5703, 0, 0, 1);
		/* 6924 - 6924 */
		aCxnTypeSymbolTbl[6924] = new CxnTypeSymbolTbl( 7600, 5704, 0, 0, 1);
		/* 6925 - 6925 */
		aCxnTypeSymbolTbl[6925] = new CxnTypeSymbolTbl( 7601, 5705, 284, 0, 1);
		/* 6926 - 6926 */
		aCxnTypeSymbolTbl[6926] = new CxnTypeSymbolTbl( 7602, 5706, 0, 0, 2);
		/* 6927 - 6927 */
		aCxnTypeSymbolTbl[6927] = new CxnTypeSymbolTbl( 7603, 5707, 0, 0, 1);
		/* 6928 - 6928 */
		aCxnTypeSymbolTbl[6928] = new CxnTypeSymbolTbl( 7604, 5708, 284, 335, 2);
		/* 6929 - 6929 */
		aCxnTypeSymbolTbl[6929] = new CxnTypeSymbolTbl( 7605, 5709, 0, 0, 1);
		/* 6930 - 6930 */
		aCxnTypeSymbolTbl[6930] = new CxnTypeSymbolTbl( 7606, 5708, 1066, 355, 2);
		/* 6931 - 6931 */
		aCxnTypeSymbolTbl[6931] = new CxnTypeSymbolTbl( 7607, 5710, 0, 0, 2);
		/* 6932 - 6932 */
		aCxnTypeSymbolTbl[6932] = new CxnTypeSymbolTbl( 7608, 5711, 0, 0, 2);
		/* 6933 - 6933 */
		aCxnTypeSymbolTbl[6933] = new CxnTypeSymbolTbl( 7609, 5712, 0, 0, 1);
		/* 6934 - 6934 */
		aCxnTypeSymbolTbl[6934] = new CxnTypeSymbolTbl( 7610, 5713, 0, 0, 1);
		/* 6935 - 6935 */
		aCxnTypeSymbolTbl[6935] = new CxnTypeSymbolTbl( 7611, 5714, 0, 0, 1);
		/* 6936 - 6936 */
		aCxnTypeSymbolTbl[6936] = new CxnTypeSymbolTbl( 7612, 5715, 0, 0, 1);
		/* 6937 - 6937 */
		aCxnTypeSymbolTbl[6937] = new CxnTypeSymbolTbl( 7613, 5716, 0, 0, 1);
		/* 6938 - 6938 */
		aCxnTypeSymbolTbl[6938] = new CxnTypeSymbolTbl( 7614, 5717, 0, 0, 1);
		/* 6939 - 6939 */
		aCxnTypeSymbolTbl[6939] = new CxnTypeSymbolTbl( 7615, 5718, 0, 0, 1);
		/* 6940 - 6940 */
		aCxnTypeSymbolTbl[6940] = new CxnTypeSymbolTbl( 7616, 5719, 0, 0, 1);
		/* 6941 - 6941 */
		aCxnTypeSymbolTbl[6941] = new CxnTypeSymbolTbl( 7617, 5720, 0, 0, 1);
		/* 6942 - 6942 */
		aCxnTypeSymbolTbl[6942] = new CxnTypeSymbolTbl( 7618, 5721, 0, 0, 1);
		/* 6943 - 6943 */
		aCxnTypeSymbolTbl[6943] = new CxnTypeSymbolTbl( 7619, 5722, 0, 0, 1);
		/* 6944 - 6944 */
		aCxnTypeSymbolTbl[6944] = new CxnTypeSymbolTbl( 7620, 5723, 0, 0, 1);
		/* 6945 - 6945 */
		aCxnTypeSymbolTbl[6945] = new CxnTypeSymbolTbl( 7621, 5724, 0, 0, 1);
		/* 6946 - 6946 */
		aCxnTypeSymbolTbl[6946] = new CxnTypeSymbolTbl( 7622, 5725, 0, 0, 1);
		/* 6947 - 6947 */
		aCxnTypeSymbolTbl[6947] = new CxnTypeSymbolTbl( 7623, 5726, 0, 0, 1);
		/* 6948 - 6948 */
		aCxnTypeSymbolTbl[6948] = new CxnTypeSymbolTbl( 7624, 5727, 956, 1067, 2);
		/* 6949 - 6949 */
		aCxnTypeSymbolTbl[6949] = new CxnTypeSymbolTbl( 7625, 5727, 957, 1067, 2);
		/* 6950 - 6950 */
		aCxnTypeSymbolTbl[6950] = new CxnTypeSymbolTbl( 7626, 5727, 963, 1067, 2);
		/* 6951 - 6951 */
		aCxnTypeSymbolTbl[6951] = new CxnTypeSymbolTbl( 7627, 5708, 284, 94, 2);
		/* 6952 - 6952 */
		aCxnTypeSymbolTbl[6952] = new CxnTypeSymbolTbl( 7628, 5708, 284, 227, 2);
		/* 6953 - 6953 */
		aCxnTypeSymbolTbl[6953] = new CxnTypeSymbolTbl( 7629, 5708, 284, 228, 2);
		/* 6954 - 6954 */
		aCxnTypeSymbolTbl[6954] = new CxnTypeSymbolTbl( 7630, 5708, 284, 229, 2);
		/* 6955 - 6955 */
		aCxnTypeSymbolTbl[6955] = new CxnTypeSymbolTbl( 7631, 5708, 284, 230, 2);
		/* 6956 - 6956 */
		aCxnTypeSymbolTbl[6956] = new CxnTypeSymbolTbl( 7632, 5708, 284, 772, 2);
		/* 6957 - 6957 */
		aCxnTypeSymbolTbl[6957] = new CxnTypeSymbolTbl( 7633, 5708, 284, 829, 2);
		/* 6958 - 6958 */
		aCxnTypeSymbolTbl[6958] = new CxnTypeSymbolTbl( 7634, 5708, 284, 978, 2);
		/* 6959 - 6959 */
		aCxnTypeSymbolTbl[6959] = new CxnTypeSymbolTbl( 7635, 5708, 284, 141, 2);
		/* 6960 - 6960 */
		aCxnTypeSymbolTbl[6960] = new CxnTypeSymbolTbl( 7636, 5708, 284, 105, 2);
		/* 6961 - 6961 */
		aCxnTypeSymbolTbl[6961] = new CxnTypeSymbolTbl( 7637, 5708, 284, 1063, 2);
		/* 6962 - 6962 */
		aCxnTypeSymbolTbl[6962] = new CxnTypeSymbolTbl( 7638, 5708, 284, 1064, 2);
		/* 6963 - 6963 */
		aCxnTypeSymbolTbl[6963] = new CxnTypeSymbolTbl( 7639, 5708, 1066, 374, 2);
		/* 6964 - 6964 */
		aCxnTypeSymbolTbl[6964] = new CxnTypeSymbolTbl( 7640, 5728, 0, 0, 1);
		/* 6965 - 6965 */
		aCxnTypeSymbolTbl[6965] = new CxnTypeSymbolTbl( 7641, 5729, 0, 0, 1);
		/* 6966 - 6966 */
		aCxnTypeSymbolTbl[6966] = new CxnTypeSymbolTbl( 7642, 5730, 0, 0, 1);
		/* 6967 - 6967 */
		aCxnTypeSymbolTbl[6967] = new CxnTypeSymbolTbl( 7643, 5731, 401, 401, 1);
		/* 6968 - 6968 */
		aCxnTypeSymbolTbl[6968] = new CxnTypeSymbolTbl( 7644, 5732, 0, 0, 1);
		/* 6969 - 6969 */
		aCxnTypeSymbolTbl[6969] = new CxnTypeSymbolTbl( 7645, 5733, 0, 0, 1);
		/* 6970 - 6970 */
		aCxnTypeSymbolTbl[6970] = new CxnTypeSymbolTbl( 7646, 5734, 0, 0, 1);
		/* 6971 - 6971 */
		aCxnTypeSymbolTbl[6971] = new CxnTypeSymbolTbl( 7647, 5735, 398, 401, 1);
		/* 6972 - 6972 */
		aCxnTypeSymbolTbl[6972] = new CxnTypeSymbolTbl( 7648, 5736, 0, 0, 20);
		/* 6973 - 6973 */
		aCxnTypeSymbolTbl[6973] = new CxnTypeSymbolTbl( 7649, 5737, 0, 0, 20);
		/* 6974 - 6974 */
		aCxnTypeSymbolTbl[6974] = new CxnTypeSymbolTbl( 7650, 5738, 0, 0, 20);
		/* 6975 - 6975 */
		aCxnTypeSymbolTbl[6975] = new CxnTypeSymbolTbl( 7651, 5739, 0, 0, 1);
		/* 6976 - 6976 */
		aCxnTypeSymbolTbl[6976] = new CxnTypeSymbolTbl( 7652, 5740, 0, 0, 1);
		/* 6977 - 6977 */
		aCxnTypeSymbolTbl[6977] = new CxnTypeSymbolTbl( 7653, 5541, 1035, 1022, 1);
		/* 6978 - 6978 */
		aCxnTypeSymbolTbl[6978] = new CxnTypeSymbolTbl( 7654, 5541, 1035, 1023, 1);
		/* 6979 - 6979 */
		aCxnTypeSymbolTbl[6979] = new CxnTypeSymbolTbl( 7655, 5541, 1035, 1024, 1);
		/* 6980 - 6980 */
		aCxnTypeSymbolTbl[6980] = new CxnTypeSymbolTbl( 7656, 5541, 1035, 1028, 1);
		/* 6981 - 6981 */
		aCxnTypeSymbolTbl[6981] = new CxnTypeSymbolTbl( 7657, 5541, 1035, 1029, 1);
		/* 6982 - 6982 */
		aCxnTypeSymbolTbl[6982] = new CxnTypeSymbolTbl( 7658, 5541, 1035, 1030, 1);
		/* 6983 - 6983 */
		aCxnTypeSymbolTbl[6983] = new CxnTypeSymbolTbl( 7659, 5541, 1035, 1033, 1);
		/* 6984 - 6984 */
		aCxnTypeSymbolTbl[6984] = new CxnTypeSymbolTbl( 7660, 5541, 1035, 1035, 1);
		/* 6985 - 6985 */
		aCxnTypeSymbolTbl[6985] = new CxnTypeSymbolTbl( 7661, 5541, 1035, 1036, 1);
		/* 6986 - 6986 */
		aCxnTypeSymbolTbl[6986] = new CxnTypeSymbolTbl( 7662, 5541, 1035, 1037, 1);
		/* 6987 - 6987 */
		aCxnTypeSymbolTbl[6987] = new CxnTypeSymbolTbl( 7663, 5541, 1035, 1038, 1);
		/* 6988 - 6988 */
		aCxnTypeSymbolTbl[6988] = new CxnTypeSymbolTbl( 7664, 5541, 1035, 1044, 1);
		/* 6989 - 6989 */
		aCxnTypeSymbolTbl[6989] = new CxnTypeSymbolTbl( 7665, 5542, 1035, 1027, 1);
		/* 6990 - 6990 */
		aCxnTypeSymbolTbl[6990] = new CxnTypeSymbolTbl( 7666, 5542, 1035, 1031, 1);
		/* 6991 - 6991 */
		aCxnTypeSymbolTbl[6991] = new CxnTypeSymbolTbl( 7667, 5544, 1035, 0, 1);
		/* 6992 - 6992 */
		aCxnTypeSymbolTbl[6992] = new CxnTypeSymbolTbl( 7668, 5543, 1035, 1025, 1);
		/* 6993 - 6993 */
		aCxnTypeSymbolTbl[6993] = new CxnTypeSymbolTbl( 7669, 5539, 1034, 1025, 1);
		/* 6994 - 6994 */
		aCxnTypeSymbolTbl[6994] = new CxnTypeSymbolTbl( 7670, 5543, 1046, 1025, 1);
		/* 6995 - 6995 */
		aCxnTypeSymbolTbl[6995] = new CxnTypeSymbolTbl( 7671, 5543, 1047, 1025, 1);
		/* 6996 - 6996 */
		aCxnTypeSymbolTbl[6996] = new CxnTypeSymbolTbl( 7672, 5543, 1045, 1025, 1);
		/* 6997 - 6997 */
		aCxnTypeSymbolTbl[6997] = new CxnTypeSymbolTbl( 7683, 5751, 0, 0, 2);
		/* 6998 - 6998 */
		aCxnTypeSymbolTbl[6998] = new CxnTypeSymbolTbl( 7684, 5752, 0, 0, 2);
	}

}
