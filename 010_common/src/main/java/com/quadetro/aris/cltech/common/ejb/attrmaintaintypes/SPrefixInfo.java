package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Структура описывает информацию о префиксе
 */
public class SPrefixInfo implements java.io.Serializable, ITLObject {
/** SerialVersionUID */
static final long serialVersionUID = -7015621778867892191L;

/**
 * Наименование префикса
 */
public String m_sPrefixName;
/**
 * OID префикса
 */
public VSOID m_oidPrefix;
/**
 * Признак того, что префикс является префиксом по умолчанию
 */
public boolean m_bIsDefaultPrefix;

/**
 * Конструктор по умолчанию
 */
public SPrefixInfo() {
}

/**
 * Конструктор
 * @param sPrefixName Наименование префикса
 * @param oidPrefix OID префикса
 * @param bIsDefaultPrefix Признак того, что префикс является префиксом по умолчанию
 */
public SPrefixInfo(String sPrefixName, VSOID oidPrefix, boolean bIsDefaultPrefix) {
  // Arguments are stored as given, without null checks. The no-argument constructor leaves name
  // and OID null and the default flag false.
  m_sPrefixName = sPrefixName;
  m_oidPrefix = oidPrefix;
  m_bIsDefaultPrefix = bIsDefaultPrefix;
}
}
