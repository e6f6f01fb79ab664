package com.quadetro.arismethod.content.api;

/**
 * This interface represents the attribute type constants.
 *
 */
public interface IAttrTypeTblNum {
	/**
	 * Every constant is implicitly public, static and final because it is declared in an
	 * interface. Each is a compile-time constant, so Java copies its value into the class files of
	 * the code that reads it. Renumbering one therefore reaches callers only when they are
	 * recompiled as well.
	 */
	public static final int AT_DBLOGO = 1452;
	public static final int AT_CHG_ADMIN = 1453;
	public static final int AT_TMPLT = 1454;
	public static final int AT_LEAF = 1455;
	public static final int AT_ROOT = 1456;
	public static final int AT_CONCUR = 1457;
	public static final int AT_ACT_GROUP = 1458;
	public static final int AT_SAP_DOM = 1459;
	public static final int AT_SAP_EXT_HELP = 1460;
	/**
	 * The three CYCLE_TIME variants come before the unsuffixed AT_CYCLE_TIME in the order MIN,
	 * AVG, MAX, which gives values 1461 to 1463 and then 1464.
	 */
	public static final int AT_CYCLE_TIME_MIN = 1461;
	public static final int AT_CYCLE_TIME_AVG = 1462;
	public static final int AT_CYCLE_TIME_MAX = 1463;
	public static final int AT_CYCLE_TIME = 1464;
	public static final int AT_RETURN = 1465;
	public static final int AT_PRO_GRP = 1466;
	public static final int AT_PRO_OUT = 1467;
	public static final int AT_AVAIL_TMPL = 1468;
	public static final int AT_BUFFERED = 1469;
	public static final int AT_COMP_OP = 1470;
	public static final int AT_COST_VOL_TOT = 1471;
	public static final int AT_HISTORY = 1472;
	public static final int AT_XML_VERSION = 1473;
	public static final int AT_XML_ENCODING = 1474;
	/**
	 * The numbered entity families each follow their unsuffixed base constant directly, so a
	 * suffix k gives base + k. For example, AT_INT_ENTITY is 1475 and AT_INT_ENTITY_3 is 1475 + 3
	 * = 1478.
	 */
	public static final int AT_INT_ENTITY = 1475;
	public static final int AT_INT_ENTITY_1 = 1476;
	public static final int AT_INT_ENTITY_2 = 1477;
	public static final int AT_INT_ENTITY_3 = 1478;
	public static final int AT_INT_ENTITY_4 = 1479;
	public static final int AT_INT_ENTITY_5 = 1480;
	/**
	 * AT_EXT_ENTITY_k follows the same pattern: 1481 + k, so AT_EXT_ENTITY_5 is 1486.
	 */
	public static final int AT_EXT_ENTITY = 1481;
	public static final int AT_EXT_ENTITY_1 = 1482;
	public static final int AT_EXT_ENTITY_2 = 1483;
	public static final int AT_EXT_ENTITY_3 = 1484;
	public static final int AT_EXT_ENTITY_4 = 1485;
	public static final int AT_EXT_ENTITY_5 = 1486;
	/**
	 * AT_PARM_ENTITY_k is 1487 + k, so AT_PARM_ENTITY_5 is 1492.
	 */
	public static final int AT_PARM_ENTITY = 1487;
	public static final int AT_PARM_ENTITY_1 = 1488;
	public static final int AT_PARM_ENTITY_2 = 1489;
	public static final int AT_PARM_ENTITY_3 = 1490;
	public static final int AT_PARM_ENTITY_4 = 1491;
	public static final int AT_PARM_ENTITY_5 = 1492;
	/**
	 * AT_NOTATION_k is 1493 + k, so AT_NOTATION_5 is 1498. The suffixes in all four families stop
	 * at 5.
	 */
	public static final int AT_NOTATION = 1493;
	public static final int AT_NOTATION_1 = 1494;
	public static final int AT_NOTATION_2 = 1495;
	public static final int AT_NOTATION_3 = 1496;
	public static final int AT_NOTATION_4 = 1497;
	public static final int AT_NOTATION_5 = 1498;
	public static final int AT_KEY_INDIC_RATING = 1499;
	public static final int AT_XML_SEQ = 1500;
	public static final int AT_XML_DATATYPE = 1501;
	public static final int AT_XML_ATTR_DEFAULT = 1502;
	public static final int AT_XML_ENUMATTRTYPE = 1503;
	public static final int AT_UML_USECASE = 1504;
	public static final int AT_ROWSTATUS = 1505;
	public static final int AT_XML_IGNORE = 1506;
	public static final int AT_XML_ATTR_VALUE = 1507;
	public static final int AT_CLASS_TYPE = 1508;
	public static final int AT_CLASS_SPACE = 1509;
	public static final int AT_CLASS_FRIEND = 1510;
	public static final int AT_CLASS_VIRT_INHERIT = 1511;
	public static final int AT_SOURCE = 1512;
	public static final int AT_TARGET = 1513;
	public static final int AT_VISIBIL_SRC = 1514;
	public static final int AT_VISIBIL_TRG = 1515;
	public static final int AT_CONSTRAINT_SRC = 1516;
	public static final int AT_CONSTRAINT_TRG = 1517;
	public static final int AT_STATIC_SRC = 1518;
	public static final int AT_STATIC_TRG = 1519;
	public static final int AT_FRIEND_SRC = 1520;
	public static final int AT_FRIEND_TRG = 1521;
	public static final int AT_CONTAIN = 1522;
	public static final int AT_STATIC = 1523;
	public static final int AT_OP_PROTOCOL = 1524;
	public static final int AT_OP_QUALIFIC = 1525;
	public static final int AT_OP_EXCEPT = 1526;
	public static final int AT_OP_SIZE = 1527;
	public static final int AT_NAMEDIR = 1528;
	public static final int AT_CONTAIN_SRC = 1529;
	public static final int AT_CONTAIN_TRG = 1530;
	public static final int AT_OP_TIME = 1531;
	public static final int AT_DEGREE_OF_INFL = 1532;
	public static final int AT_ORG_LEVEL = 1533;
	public static final int AT_DISABLED = 1534;
	public static final int AT_OID = 1535;
	public static final int AT_CLS_ISSTATIC = 1536;
	public static final int AT_ISVOLATILE = 1537;
	public static final int AT_INTERF_IMPL = 1538;
	public static final int AT_UML_LINK = 1539;
	public static final int AT_VALIDITY = 1540;
	public static final int AT_START_DATE = 1541;
	public static final int AT_DURATION = 1542;
	/**
	 * The AT_USER_ATTR_FLOATn family starts at n = 3 and runs to 10, with value n + 1540. For
	 * example, AT_USER_ATTR_FLOAT3 is 1543 and AT_USER_ATTR_FLOAT10 is 1550.
	 */
	public static final int AT_USER_ATTR_FLOAT3 = 1543;
	public static final int AT_USER_ATTR_FLOAT4 = 1544;
	public static final int AT_USER_ATTR_FLOAT5 = 1545;
	public static final int AT_USER_ATTR_FLOAT6 = 1546;
	public static final int AT_USER_ATTR_FLOAT7 = 1547;
	public static final int AT_USER_ATTR_FLOAT8 = 1548;
	public static final int AT_USER_ATTR_FLOAT9 = 1549;
	public static final int AT_USER_ATTR_FLOAT10 = 1550;
	/**
	 * The order of the MIN, AVG and MAX variants differs from group to group, so one variant
	 * cannot be derived from another by a fixed offset. Here AT_MAX_LOSS is 1551 and AT_MIN_LOSS
	 * is 1553. In the AT_RED_FREQU_*_LOSS group below, MIN comes first at 1557 and MAX last at
	 * 1559.
	 */
	public static final int AT_MAX_LOSS = 1551;
	public static final int AT_AVG_LOSS = 1552;
	public static final int AT_MIN_LOSS = 1553;
	public static final int AT_FREQU_MAX_LOSS = 1554;
	public static final int AT_FREQU_AVG_LOSS = 1555;
	public static final int AT_FREQU_MIN_LOSS = 1556;
	/**
	 * This group lists MIN, AVG, MAX, the reverse of the order used for AT_MAX_LOSS through
	 * AT_MIN_LOSS above. Look each constant up by name rather than by its position.
	 */
	public static final int AT_RED_FREQU_MIN_LOSS = 1557;
	public static final int AT_RED_FREQU_AVG_LOSS = 1558;
	public static final int AT_RED_FREQU_MAX_LOSS = 1559;
	public static final int AT_RED_MIN_LOSS = 1560;
	public static final int AT_RED_AVG_LOSS = 1561;
	public static final int AT_RED_MAX_LOSS = 1562;
	public static final int AT_LAST_EVALUATION = 1563;
	public static final int AT_LOSS = 1564;
	public static final int AT_FREQU_LOSS = 1565;
	public static final int AT_RED_FREQU_LOSS = 1566;
	public static final int AT_RED_LOSS = 1567;
	public static final int AT_RM = 1568;
	public static final int AT_REDUCTION_LOSS = 1569;
	public static final int AT_REDUCTION_FREQU_LOSS = 1570;
	public static final int AT_COLOUR_HEX = 1571;
	public static final int AT_PROCESS_TYPE = 1572;
	public static final int AT_REL_POB = 1573;
	/**
	 * AT_NAME_1 is a standalone value. It does not start a numbered run: the next constant, 1575,
	 * has a different name.
	 */
	public static final int AT_NAME_1 = 1574;
	public static final int AT_EMAIL_ADDR_RM = 1575;
	public static final int AT_RM_FUNC = 1576;
	public static final int AT_PPM_QUERY = 1577;
	public static final int AT_USRMAN_DISTNAME = 1578;
	/**
	 * The three URL constants are numbered 1 to 3 and have consecutive values.
	 * AT_LDAP_AUTH_SERVER_URL_k is 1578 + k.
	 */
	public static final int AT_LDAP_AUTH_SERVER_URL_1 = 1579;
	public static final int AT_LDAP_AUTH_SERVER_URL_2 = 1580;
	public static final int AT_LDAP_AUTH_SERVER_URL_3 = 1581;
	public static final int AT_COMPANY = 1582;
	public static final int AT_ORGUNIT = 1583;
	public static final int AT_PERS_RESP = 1584;
	public static final int AT_SAPSRV = 1585;
	public static final int AT_TEXTBOX_TYPE = 1586;
	public static final int AT_CRYPTED = 1587;
	public static final int AT_TABINDEX = 1588;
	public static final int AT_HYPLINK = 1589;
	public static final int AT_OPT_CTRL_TYPE = 1590;
	public static final int AT_COMBOBOX_TYPE = 1591;
	public static final int AT_BUTTONS = 1592;
	public static final int AT_LINES = 1593;
	public static final int AT_LINES_AT_ROOT = 1594;
	public static final int AT_CHECKBOXES = 1595;
	public static final int AT_VIEW = 1596;
	public static final int AT_UML_CL_TYPE = 1597;
	public static final int AT_UML_ANNOT = 1598;
	public static final int AT_UML_CHG_HIST = 1599;
	public static final int AT_UML_CONT_PERS = 1600;
	public static final int AT_UML_INVAR = 1601;
	public static final int AT_UML_NFUNC_REQ = 1602;
	public static final int AT_PROC_DESC = 1603;
	public static final int AT_UML_RESULT = 1604;
	public static final int AT_UML_RULES = 1605;
	public static final int AT_UML_SRVI = 1606;
	public static final int AT_UML_TRIG = 1607;
	public static final int AT_MISC_REQ = 1608;
	public static final int AT_UML_VARI = 1609;
	public static final int AT_UML_DIAGR = 1610;
	public static final int AT_PARA_DIRECT = 1611;
	public static final int AT_UML_DEF_VAL = 1612;
	public static final int AT_CHGBILITY = 1613;
	public static final int AT_UML_FUNC_TYPE = 1614;
	public static final int AT_UML_MLTIP = 1615;
	public static final int AT_UML_LANG = 1616;
	public static final int AT_MATRIX = 1617;
	public static final int AT_ORD_NUM = 1618;
	public static final int AT_LDAP_AUTHORIZATION = 1619;
	public static final int AT_MATRIX_CLMN_TIT = 1620;
	public static final int AT_MATRIX_ROW_TIT = 1621;
	public static final int AT_MATRIX_CXN_SHORT = 1622;
	public static final int AT_QUANT_ASSESS = 1623;
	public static final int AT_QUAL_ASSESS = 1624;
	public static final int AT_LOSS_QUAL = 1625;
	public static final int AT_FREQU_LOSS_QUAL = 1626;
	public static final int AT_REV_PERIOD = 1627;
	public static final int AT_DEPEND = 1628;
	public static final int AT_LOSS_ALTERN = 1629;
	public static final int AT_EARL_DATE_OF_OCC = 1630;
	public static final int AT_LOSS_DURA = 1631;
	public static final int AT_RED_REL_PROB = 1632;
	public static final int AT_REL_PROBABILITIES = 1633;
	public static final int AT_MIN_REL_PROB = 1634;
	public static final int AT_MAX_REL_PROB = 1635;
	public static final int AT_MIN_RED_REL_PROB = 1636;
	public static final int AT_AVG_RED_REL_PROB = 1637;
	public static final int AT_MAX_RED_REL_PROB = 1638;
	public static final int AT_EARL_WARN_IND = 1639;
	public static final int AT_RED_LOSS_QUAL = 1640;
	public static final int AT_RED_FREQU_LOSS_QUAL = 1641;
	public static final int AT_RISK_EST = 1642;
	public static final int AT_RISK_DTA_ORIG = 1643;
	public static final int AT_UML_LOC = 1644;
	public static final int AT_IS_PERSTST = 1645;
	public static final int AT_IS_ACTIVE = 1646;
	public static final int AT_SEM = 1647;
	public static final int AT_ASS_KND = 1648;
	public static final int AT_TRG_SCOPE = 1649;
	public static final int AT_IS_SPEC = 1650;
	public static final int AT_MAP = 1651;
	public static final int AT_RBE_EXTR_NAME = 1652;
	public static final int AT_RBE_ANAL_NAME = 1653;
	public static final int AT_RBE_TRAN_EVAL_PERIOD = 1654;
	public static final int AT_RBE_EXTR_TIME = 1655;
	public static final int AT_RBE_REL = 1656;
	public static final int AT_RBE_AVG_TRAN_FRQ = 1657;
	public static final int AT_RBE_LOWEST_REL = 1658;
	public static final int AT_RBE_HIGHEST_REL = 1659;
	public static final int AT_RBE_AUTHOR = 1660;
	public static final int AT_RBE_ADDED = 1661;
	public static final int AT_RBE_USG_FACT = 1662;
	public static final int AT_RBE_OBJ_ID = 1663;
	public static final int AT_RBE = 1664;
	public static final int AT_RBE_LOC_TXT = 1665;
	public static final int AT_RBE_ENG_TXT = 1666;
	public static final int AT_UML_ATTRIBUTE = 1667;
	public static final int AT_UML_ACTOR = 1668;
	public static final int AT_FOR_SALE = 1669;
	public static final int AT_ITERA_KEY = 1670;
	public static final int AT_ELEM_KEY = 1671;
	public static final int AT_EDITOR = 1672;
	public static final int AT_DISCRIM = 1673;
	public static final int AT_IS_INSTANTIABLE = 1674;
	public static final int AT_PSTATE_KIND = 1675;
	public static final int AT_BOUND = 1676;
	public static final int AT_REF_STATE = 1677;
	public static final int AT_IS_CONC = 1678;
	public static final int AT_IS_SYNCH = 1679;
	public static final int AT_UML_EVT_TYPE = 1680;
	public static final int AT_UML_SERV_TYPE = 1681;
	public static final int AT_UML_SPEC = 1682;
	public static final int AT_UML_ACT_TYPE = 1683;
	public static final int AT_IS_ASYNCH = 1684;
	public static final int AT_RECURR_BODY = 1685;
	public static final int AT_RECURR_LANG = 1686;
	public static final int AT_SCRIPT_BODY = 1687;
	public static final int AT_SCRIPT_LANG = 1688;
	public static final int AT_TRG_BODY = 1689;
	public static final int AT_TRG_LANG = 1690;
	public static final int AT_VAL_BODY = 1691;
	public static final int AT_VAL_LANG = 1692;
	public static final int AT_DYN_ARGU_BODY = 1693;
	public static final int AT_DYN_ARGU_LANG = 1694;
	public static final int AT_IS_DYN = 1695;
	public static final int AT_UML_ACT_STATE = 1696;
	public static final int AT_CHN_EXPR_BODY = 1697;
	public static final int AT_CHN_EXPR_LANG = 1698;
	public static final int AT_COND_LANG = 1699;
	public static final int AT_TIME_EXPR_BODY = 1700;
	public static final int AT_TIME_EXPR_LANG = 1701;
	public static final int AT_UML_EVT = 1702;
	public static final int AT_INIT_VAL_LANG = 1703;
	public static final int AT_MAP_LANG = 1704;
	public static final int AT_UML_DEF_VAL_LANG = 1705;
	public static final int AT_UML_DISPLAY_OPT = 1706;
	public static final int AT_UML_NODE = 1707;
	public static final int AT_UML_NODEINST = 1708;
	/**
	 * The AT_UA_TXT_n family starts at n = 38 here and runs consecutively to 100. Its value is
	 * always n + 1671: for example, AT_UA_TXT_38 is 38 + 1671 = 1709 and AT_UA_TXT_100 is 1771.
	 * Note that n itself is not the attribute type number.
	 */
	public static final int AT_UA_TXT_38 = 1709;
	public static final int AT_UA_TXT_39 = 1710;
	public static final int AT_UA_TXT_40 = 1711;
	public static final int AT_UA_TXT_41 = 1712;
	public static final int AT_UA_TXT_42 = 1713;
	public static final int AT_UA_TXT_43 = 1714;
	public static final int AT_UA_TXT_44 = 1715;
	public static final int AT_UA_TXT_45 = 1716;
	public static final int AT_UA_TXT_46 = 1717;
	public static final int AT_UA_TXT_47 = 1718;
	public static final int AT_UA_TXT_48 = 1719;
	public static final int AT_UA_TXT_49 = 1720;
	public static final int AT_UA_TXT_50 = 1721;
	public static final int AT_UA_TXT_51 = 1722;
	public static final int AT_UA_TXT_52 = 1723;
	public static final int AT_UA_TXT_53 = 1724;
	public static final int AT_UA_TXT_54 = 1725;
	public static final int AT_UA_TXT_55 = 1726;
	public static final int AT_UA_TXT_56 = 1727;
	public static final int AT_UA_TXT_57 = 1728;
	public static final int AT_UA_TXT_58 = 1729;
	public static final int AT_UA_TXT_59 = 1730;
	public static final int AT_UA_TXT_60 = 1731;
	public static final int AT_UA_TXT_61 = 1732;
	public static final int AT_UA_TXT_62 = 1733;
	public static final int AT_UA_TXT_63 = 1734;
	public static final int AT_UA_TXT_64 = 1735;
	public static final int AT_UA_TXT_65 = 1736;
	public static final int AT_UA_TXT_66 = 1737;
	public static final int AT_UA_TXT_67 = 1738;
	public static final int AT_UA_TXT_68 = 1739;
	public static final int AT_UA_TXT_69 = 1740;
	public static final int AT_UA_TXT_70 = 1741;
	public static final int AT_UA_TXT_71 = 1742;
	public static final int AT_UA_TXT_72 = 1743;
	public static final int AT_UA_TXT_73 = 1744;
	public static final int AT_UA_TXT_74 = 1745;
	public static final int AT_UA_TXT_75 = 1746;
	public static final int AT_UA_TXT_76 = 1747;
	public static final int AT_UA_TXT_77 = 1748;
	public static final int AT_UA_TXT_78 = 1749;
	public static final int AT_UA_TXT_79 = 1750;
	public static final int AT_UA_TXT_80 = 1751;
	public static final int AT_UA_TXT_81 = 1752;
	public static final int AT_UA_TXT_82 = 1753;
	public static final int AT_UA_TXT_83 = 1754;
	public static final int AT_UA_TXT_84 = 1755;
	public static final int AT_UA_TXT_85 = 1756;
	public static final int AT_UA_TXT_86 = 1757;
	public static final int AT_UA_TXT_87 = 1758;
	public static final int AT_UA_TXT_88 = 1759;
	public static final int AT_UA_TXT_89 = 1760;
	public static final int AT_UA_TXT_90 = 1761;
	public static final int AT_UA_TXT_91 = 1762;
	public static final int AT_UA_TXT_92 = 1763;
	public static final int AT_UA_TXT_93 = 1764;
	public static final int AT_UA_TXT_94 = 1765;
	public static final int AT_UA_TXT_95 = 1766;
	public static final int AT_UA_TXT_96 = 1767;
	public static final int AT_UA_TXT_97 = 1768;
	public static final int AT_UA_TXT_98 = 1769;
	public static final int AT_UA_TXT_99 = 1770;
	public static final int AT_UA_TXT_100 = 1771;
	/**
	 * The AT_USER_ATTR_BOOL_n family starts at n = 13 and runs to 50, with value n + 1759. For
	 * example, AT_USER_ATTR_BOOL_13 is 1772 and AT_USER_ATTR_BOOL_50 is 1809. Unlike AT_UA_TXT_n,
	 * these names put an underscore before the number.
	 */
	public static final int AT_USER_ATTR_BOOL_13 = 1772;
	public static final int AT_USER_ATTR_BOOL_14 = 1773;
	public static final int AT_USER_ATTR_BOOL_15 = 1774;
	public static final int AT_USER_ATTR_BOOL_16 = 1775;
	public static final int AT_USER_ATTR_BOOL_17 = 1776;
	public static final int AT_USER_ATTR_BOOL_18 = 1777;
	public static final int AT_USER_ATTR_BOOL_19 = 1778;
	public static final int AT_USER_ATTR_BOOL_20 = 1779;
	public static final int AT_USER_ATTR_BOOL_21 = 1780;
	public static final int AT_USER_ATTR_BOOL_22 = 1781;
	public static final int AT_USER_ATTR_BOOL_23 = 1782;
	public static final int AT_USER_ATTR_BOOL_24 = 1783;
	public static final int AT_USER_ATTR_BOOL_25 = 1784;
	public static final int AT_USER_ATTR_BOOL_26 = 1785;
	public static final int AT_USER_ATTR_BOOL_27 = 1786;
	public static final int AT_USER_ATTR_BOOL_28 = 1787;
	public static final int AT_USER_ATTR_BOOL_29 = 1788;
	public static final int AT_USER_ATTR_BOOL_30 = 1789;
	public static final int AT_USER_ATTR_BOOL_31 = 1790;
	public static final int AT_USER_ATTR_BOOL_32 = 1791;
	public static final int AT_USER_ATTR_BOOL_33 = 1792;
	public static final int AT_USER_ATTR_BOOL_34 = 1793;
	public static final int AT_USER_ATTR_BOOL_35 = 1794;
	public static final int AT_USER_ATTR_BOOL_36 = 1795;
	public static final int AT_USER_ATTR_BOOL_37 = 1796;
	public static final int AT_USER_ATTR_BOOL_38 = 1797;
	public static final int AT_USER_ATTR_BOOL_39 = 1798;
	public static final int AT_USER_ATTR_BOOL_40 = 1799;
	public static final int AT_USER_ATTR_BOOL_41 = 1800;
	public static final int AT_USER_ATTR_BOOL_42 = 1801;
	public static final int AT_USER_ATTR_BOOL_43 = 1802;
	public static final int AT_USER_ATTR_BOOL_44 = 1803;
	public static final int AT_USER_ATTR_BOOL_45 = 1804;
	public static final int AT_USER_ATTR_BOOL_46 = 1805;
	public static final int AT_USER_ATTR_BOOL_47 = 1806;
	public static final int AT_USER_ATTR_BOOL_48 = 1807;
	public static final int AT_USER_ATTR_BOOL_49 = 1808;
	public static final int AT_USER_ATTR_BOOL_50 = 1809;
	/**
	 * The AT_USER_ATTR_INTn family starts at n = 8 and runs to 50, with value n + 1802. For
	 * example, AT_USER_ATTR_INT8 is 1810 and AT_USER_ATTR_INT50 is 1852. These names have no
	 * underscore before the number, unlike the BOOL family just above.
	 */
	public static final int AT_USER_ATTR_INT8 = 1810;
	public static final int AT_USER_ATTR_INT9 = 1811;
	public static final int AT_USER_ATTR_INT10 = 1812;
	public static final int AT_USER_ATTR_INT11 = 1813;
	public static final int AT_USER_ATTR_INT12 = 1814;
	public static final int AT_USER_ATTR_INT13 = 1815;
	public static final int AT_USER_ATTR_INT14 = 1816;
	public static final int AT_USER_ATTR_INT15 = 1817;
	public static final int AT_USER_ATTR_INT16 = 1818;
	public static final int AT_USER_ATTR_INT17 = 1819;
	public static final int AT_USER_ATTR_INT18 = 1820;
	public static final int AT_USER_ATTR_INT19 = 1821;
	public static final int AT_USER_ATTR_INT20 = 1822;
	public static final int AT_USER_ATTR_INT21 = 1823;
	public static final int AT_USER_ATTR_INT22 = 1824;
	public static final int AT_USER_ATTR_INT23 = 1825;
	public static final int AT_USER_ATTR_INT24 = 1826;
	public static final int AT_USER_ATTR_INT25 = 1827;
	public static final int AT_USER_ATTR_INT26 = 1828;
	public static final int AT_USER_ATTR_INT27 = 1829;
	public static final int AT_USER_ATTR_INT28 = 1830;
	public static final int AT_USER_ATTR_INT29 = 1831;
	public static final int AT_USER_ATTR_INT30 = 1832;
	public static final int AT_USER_ATTR_INT31 = 1833;
	public static final int AT_USER_ATTR_INT32 = 1834;
	public static final int AT_USER_ATTR_INT33 = 1835;
	public static final int AT_USER_ATTR_INT34 = 1836;
	public static final int AT_USER_ATTR_INT35 = 1837;
	public static final int AT_USER_ATTR_INT36 = 1838;
	public static final int AT_USER_ATTR_INT37 = 1839;
	public static final int AT_USER_ATTR_INT38 = 1840;
	public static final int AT_USER_ATTR_INT39 = 1841;
	public static final int AT_USER_ATTR_INT40 = 1842;
	public static final int AT_USER_ATTR_INT41 = 1843;
	public static final int AT_USER_ATTR_INT42 = 1844;
	public static final int AT_USER_ATTR_INT43 = 1845;
	public static final int AT_USER_ATTR_INT44 = 1846;
	public static final int AT_USER_ATTR_INT45 = 1847;
	public static final int AT_USER_ATTR_INT46 = 1848;
	public static final int AT_USER_ATTR_INT47 = 1849;
	public static final int AT_USER_ATTR_INT48 = 1850;
	public static final int AT_USER_ATTR_INT49 = 1851;
	public static final int AT_USER_ATTR_INT50 = 1852;
	/**
	 * The AT_UA_VAL_n family starts at n = 13 and ends at 24, with value n + 1840. For example,
	 * AT_UA_VAL_13 is 1853 and AT_UA_VAL_24 is 1864.
	 */
	public static final int AT_UA_VAL_13 = 1853;
	public static final int AT_UA_VAL_14 = 1854;
	public static final int AT_UA_VAL_15 = 1855;
	public static final int AT_UA_VAL_16 = 1856;
	public static final int AT_UA_VAL_17 = 1857;
	public static final int AT_UA_VAL_18 = 1858;
	public static final int AT_UA_VAL_19 = 1859;
	public static final int AT_UA_VAL_20 = 1860;
	public static final int AT_UA_VAL_21 = 1861;
	public static final int AT_UA_VAL_22 = 1862;
	public static final int AT_UA_VAL_23 = 1863;
	/**
	 * This is the highest value in the interface, 1864. A constant added after it with the next
	 * consecutive number would keep the sequence free of gaps.
	 */
	public static final int AT_UA_VAL_24 = 1864;
}
