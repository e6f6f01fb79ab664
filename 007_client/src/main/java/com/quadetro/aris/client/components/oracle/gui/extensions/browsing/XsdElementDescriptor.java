/*
 * Holds one XSD element declaration found during import, together with choices the user can
 * change. The description starts empty, the name of the technical term to assign starts as the
 * element's own name, and the flag for creating a term starts as true. Only the element name is
 * fixed, and toString returns it, so lists show the bare name.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

public final class XsdElementDescriptor {
  private final String xsdElementName;
  private String description;
  private String assignedTechTermName;
  private boolean createTechTerm;

  public XsdElementDescriptor(String xsdElementName) {
    this.xsdElementName = xsdElementName;
    this.description = "";
    this.assignedTechTermName = xsdElementName;
    this.createTechTerm = true;
  }

  public String getXsdElementName() {
    return xsdElementName;
  }

  public String toString() {
    return this.xsdElementName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getAssignedTechTermName() {
    return assignedTechTermName;
  }

  public void setAssignedTechTermName(String assignedTechTermName) {
    this.assignedTechTermName = assignedTechTermName;
  }

  public boolean isCreateTechTerm() {
    return createTechTerm;
  }

  public void setCreateTechTerm(boolean createTechTerm) {
    this.createTechTerm = createTechTerm;
  }
}
