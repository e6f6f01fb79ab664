/**
 * Puts every JAXB-mapped element of this package, such as a transition's bendpoint, into the
 * webMethods BPM namespace as qualified names.
 */
@XmlSchema(namespace = "http://www.webmethods.com/bpm/2006/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
