package com.quadetro.aris.cscommon.businesspublisher.drawing;

/**
 * Mit Hilfe dieses Indikators kann festgestellt werden ob das Objekt deserialisiert wurde.
 *
 *
 */
public interface IBPSerializableInfoProvider {

    /**
     * True only for an object that was deserialized, not one built by a constructor.
     */
    public boolean isDeserialized();

}
