/*
 * Copies the occurrence bounds of an XSD particle onto the Castor Particle that this exporter
 * builds. The inherited annotation content is copied first, and the bounds follow it.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDParticle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.Particle;
import org.exolab.castor.xml.schema.SchemaException;

public abstract class ParticleExporter extends AnnotatedStructureExporter {

  protected ParticleExporter(XSDStructure structure, ExporterBase exporter) {
    super(structure, exporter);
  }

  /**
   * A bound of null means the source left it unspecified, so its setter is skipped and the Castor
   * particle keeps the value it already had. Passing null would fail on unboxing to the int
   * parameter.
   */
  @Override
  protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {

    super.copyContent();

    Integer maxOccurs = getXSDParticle().getMaxOccurs();
    if (maxOccurs != null) {
      getCastorParticle().setMaxOccurs(maxOccurs);
    }

    Integer minOccurs = getXSDParticle().getMinOccurs();
    if (minOccurs != null) {
      getCastorParticle().setMinOccurs(minOccurs);
    }
  }

  private Particle getCastorParticle() {
    return (Particle) getCastorStructure();
  }

  private XSDParticle getXSDParticle() {
    return (XSDParticle) getXSDStructure();
  }

}
