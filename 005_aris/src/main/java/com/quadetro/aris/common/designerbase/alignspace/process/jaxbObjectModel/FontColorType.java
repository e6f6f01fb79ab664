package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The colour of a font.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fontColorType")
public class FontColorType {


}
