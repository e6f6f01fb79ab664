package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Содержит структуру, описывающую набор параметров для объектов
 */
public class SObjectOptions implements java.io.Serializable, ITLObject {
/** SerialVersionUID */
static final long serialVersionUID = -2040997239775014705L;

/**
 * Признак того, что надо учитывать варианты объектов
 */
public boolean m_bObjectVariants;
/**
 * Признак того, что надо учитывать связи у объектов
 */
public boolean m_bCxnsAtObjects;

/**
 * Конструктор по умолчанию
 */
public SObjectOptions() {
}

/**
 * Конструктор
 * @param bObjectVariants признак учёта вариантов объектов
 * @param bCxnsAtObjects признак учёта связей у объектов
 */
public SObjectOptions(boolean bObjectVariants, boolean bCxnsAtObjects) {
  // Flags are stored as given. The no-argument constructor leaves both false.
  m_bObjectVariants = bObjectVariants;
  m_bCxnsAtObjects = bCxnsAtObjects;
}
}
