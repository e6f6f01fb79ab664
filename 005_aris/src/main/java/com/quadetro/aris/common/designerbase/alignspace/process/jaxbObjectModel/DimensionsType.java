/*
 * JAXB wrapper for the repeated dimension children. The getter creates an empty list on first
 * call, never returns null and returns the live list, which callers edit in place.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dimensionsType", propOrder = {
    "dimension"
})
public class DimensionsType {

    protected List<DimensionType> dimension;

    public List<DimensionType> getDimension() {
        if (dimension == null) {
            dimension = new ArrayList<>();
        }
        return this.dimension;
    }

}
