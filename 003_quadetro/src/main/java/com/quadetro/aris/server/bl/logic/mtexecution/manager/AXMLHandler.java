/*
 * Maps an ATransformation to and from an XML document whose root is "transformation". The root
 * carries the GUID and database name as attributes. Beneath it sit a version element, localized
 * name and description entries keyed by integer locale, the Base64-serialized properties with a
 * key record, one profile element per profile with its own localized entries and serialized
 * pattern groups, and the serialized default connections. Reading walks the same elements,
 * rebuilds each AProfile, and passes the key recovered from the properties record into the new
 * ATransformation. Both directions use the single ATransformationSerializer created in the
 * constructor, which shares the subclass-supplied logger.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.manager;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AProfile;
import com.quadetro.aris.server.bl.logic.mtexecution.data.ATransformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.AXMLReader;
import com.quadetro.aris.server.common.AXMLWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Defines the structure of the XML-Transformation.
 */
public abstract class AXMLHandler {
    /**
     * These names form the stored format. Changing any of them stops getTransformationFromXML from
     * finding data in XML that is already saved.
     */
    private static final String ELEMENT_ROOT = "transformation";
    private static final String ELEMENT_VERSION = "version";
    private static final String ELEMENT_PROFILES = "profiles";
    private static final String ELEMENT_PROFILE = "profile";
    private static final String ELEMENT_SER_PATTERNS = "serializedPatterns";
    private static final String ELEMENT_SER_PROPERTIES = "serializedProperties";
    private static final String ELEMENT_SER_DEFCONS = "serializedDefaultConnections";
    private static final String ELEMENT_LOCALIZED = "localized";
    private static final String ELEMENT_LOC = "loc";

    private static final String ATTRIBUTE_GUID = "guid";
    private static final String ATTRIBUTE_LOC = "locale";
    private static final String ATTRIBUTE_NAME = "name";
    private static final String ATTRIBUTE_DESC = "description";
    private static final String ATTRIBUTE_DB_NAME = "dbname";

    private static final String ATTRIBUTE_VERSION_RELEASE = "release";
    private static final String ATTRIBUTE_VERSION_INTERNAL = "internalVersion";
    private static final String ATTRIBUTE_VERSION_TIMESTAMP_STRING = "timeStampString";
    private static final String ATTRIBUTE_VERSION_TIMESTAMP_LONG = "timeStampMillis";

    /**
     * Protected so that subclasses log through the same logger that the serializer uses.
     */
    protected AMTResultLogger m_ResultLogger;
    private ATransformationSerializer m_serializer;

    protected AXMLHandler(AMTResultLogger resultLogger) {
        m_ResultLogger = resultLogger;
        m_serializer = new ATransformationSerializer(m_ResultLogger);
    }

    protected byte[] createTransformationXML(ATransformation eh, String release, String version) {
        AXMLWriter writer = new AXMLWriter(ELEMENT_ROOT);
        Element e = null;

        // Only the properties are serialized with a key built from getKeyProtection. The pattern
        // groups and default connections use the two-argument overload.
        String serializedProperties = m_serializer.serialize(eh.getTransformationProperties(), m_ResultLogger.getGuiLocale(), new AKey(eh.getKeyProtection()));

        // The write time is recorded twice on the version element, once as the timestamp's string
        // form and once as milliseconds.
        ATimeStamp timeStamp = new ATimeStamp(System.currentTimeMillis());

        //Transformation properties
        writer.addElementAttribute(writer.getRoot(), ATTRIBUTE_GUID, eh.getTransformationID().getTransformationGUID().toString());
        writer.addElementAttribute(writer.getRoot(), ATTRIBUTE_DB_NAME, eh.getTransformationID().getDatabaseName());


        //Version information
        Element versionRoot = writer.addElement(writer.getRoot(), ELEMENT_VERSION);
        writer.addElementAttribute(versionRoot, ATTRIBUTE_VERSION_TIMESTAMP_STRING, timeStamp.toString());
        writer.addElementAttribute(versionRoot, ATTRIBUTE_VERSION_TIMESTAMP_LONG, String.valueOf(timeStamp.getTime()));
        writer.addElementAttribute(versionRoot, ATTRIBUTE_VERSION_RELEASE, release);
        writer.addElementAttribute(versionRoot, ATTRIBUTE_VERSION_INTERNAL, version);


        //Localized data
        Element tocMode = writer.addElement(writer.getRoot(), ELEMENT_LOCALIZED);
        HashMap localizedMap = eh.getLocalizedData();
        for (Iterator alocales = localizedMap.keySet().iterator(); alocales.hasNext();) {
            // The map is raw, so each key must be an Integer; any other key type fails this cast.
            int locale = ((Integer)alocales.next()).intValue();
            e = writer.addElement(tocMode, ELEMENT_LOC);
            writer.addElementAttribute(e, ATTRIBUTE_LOC, locale);
            // Passing the int autoboxes it back to an Integer, so the lookup matches the original
            // key.
            writer.addElementAttribute(e, ATTRIBUTE_DESC, ((AMTNameAndDescription)localizedMap.get(locale)).getDescription());
            writer.addElementAttribute(e, ATTRIBUTE_NAME, ((AMTNameAndDescription)localizedMap.get(locale)).getName());
        }

        //Properties
        Element propertiesRoot = writer.addElement(writer.getRoot(), ELEMENT_SER_PROPERTIES);
        writer.addElementValue(propertiesRoot, serializedProperties);


        //Profiles
        Element profileRoot = writer.addElement(writer.getRoot(), ELEMENT_PROFILES);
        // Each profile becomes one child element that nests its GUID, its own localized entries
        // and its serialized pattern groups.
        for (Iterator<AProfile> profiles = eh.getAllProfiles().iterator(); profiles.hasNext();) {
            AProfile p = profiles.next();
            e = writer.addElement(profileRoot, ELEMENT_PROFILE);
            writer.addElementAttribute(e, ATTRIBUTE_GUID, p.getGuid().toString());
            Element profileMode = writer.addElement(e, ELEMENT_LOCALIZED);
            localizedMap = p.getLocalizedData();
            for (Iterator alocales = localizedMap.keySet().iterator(); alocales.hasNext();) {
                int locale = ((Integer)alocales.next()).intValue();
                Element loc = writer.addElement(profileMode, ELEMENT_LOC);
                writer.addElementAttribute(loc, ATTRIBUTE_LOC, locale);
                writer.addElementAttribute(loc, ATTRIBUTE_DESC, ((AMTNameAndDescription)localizedMap.get(locale)).getDescription());
                writer.addElementAttribute(loc, ATTRIBUTE_NAME, ((AMTNameAndDescription)localizedMap.get(locale)).getName());
            }

            String serializedPatterns = m_serializer.serialize(p.getPatternGroups(),m_ResultLogger.getGuiLocale());
            Element pattern = writer.addElement(e, ELEMENT_SER_PATTERNS);
            writer.addElementValue(pattern, serializedPatterns);
        }

        //default connections
        Element defConRoot = writer.addElement(writer.getRoot(), ELEMENT_SER_DEFCONS);
        writer.addElementValue(defConRoot, m_serializer.serialize(eh.getDefaultConnections(),m_ResultLogger.getGuiLocale()));

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole document is rendered into memory, and the resulting bytes are what
        // ATransformationModelHandler stores as the BLOB.
        writer.writeXMLDocument(bos);
        byte[] result = bos.toByteArray();

        return result;
    }

    /**
     * Every element and attribute is dereferenced directly, so all parts except the default
     * connections must be present. The IOException comes from closing the input stream.
     */
    protected ATransformation getTransformationFromXML(byte[] xml) throws IOException {
        Element e = null;
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(xml);
            AXMLReader reader = new AXMLReader(bis);
            Element root = reader.getRoot();

            //Transformation properties
            IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(root.getAttribute(ATTRIBUTE_GUID).getValue());
            String transformCustomer = root.getAttribute(ATTRIBUTE_DB_NAME).getValue();
            HashMap<Integer, AMTNameAndDescription> localizedDataMap = new HashMap<Integer, AMTNameAndDescription>();
            e = root.getChild(ELEMENT_LOCALIZED);
            List localizedDatas = e.getChildren(ELEMENT_LOC);
            for (Iterator alocales = localizedDatas.iterator(); alocales.hasNext();) {
                Element el = (Element)alocales.next();
                AMTNameAndDescription nameAndDesc = new AMTNameAndDescription(el.getAttribute(ATTRIBUTE_NAME).getValue(), el.getAttribute(ATTRIBUTE_DESC).getValue());
                // The locale attribute is parsed back to an int and autoboxed as the map key. For
                // example, the value "1031" becomes key 1031.
                localizedDataMap.put(Integer.parseInt(el.getAttribute(ATTRIBUTE_LOC).getValue()), nameAndDesc);
            }

            //Properties
            Element props = root.getChild(ELEMENT_SER_PROPERTIES);
            // The holder starts with an empty key. deserialize overwrites it only if the stored
            // properties string contains a readable key record.
            AKey key = new AKey("");
            TransformationProperties properties = (TransformationProperties)m_serializer.deserialize(props.getValue(), m_ResultLogger.getGuiLocale(),key);

            //Profiles
            Element profilesRoot = root.getChild(ELEMENT_PROFILES);
            List profiles = profilesRoot.getChildren(ELEMENT_PROFILE);
            ArrayList<AProfile> eventHandler = new ArrayList<AProfile>();
            for (Iterator profileItr = profiles.iterator(); profileItr.hasNext();) {
                Element profile = (Element)profileItr.next();
                IGUID guidProfile = AServerRuntime.theInstance().getGUIDFactory().createGUID(profile.getAttribute(ATTRIBUTE_GUID).getValue());
                Element localized = profile.getChild(ELEMENT_LOCALIZED);
                List localizedMap = localized.getChildren(ELEMENT_LOC);
                HashMap<Integer, AMTNameAndDescription> locMap = new HashMap<Integer, AMTNameAndDescription>();
                Element el = null;
                for (Iterator locItr = localizedMap.iterator(); locItr.hasNext();) {
                    el = (Element)locItr.next();
                    AMTNameAndDescription nameAndDesc = new AMTNameAndDescription(el.getAttribute(ATTRIBUTE_NAME).getValue(), el.getAttribute(ATTRIBUTE_DESC).getValue());
                    locMap.put(Integer.parseInt(el.getAttribute(ATTRIBUTE_LOC).getValue()), nameAndDesc);
                }
                Element patterns = profile.getChild(ELEMENT_SER_PATTERNS);
                // No key holder is passed here, so any trailing key record in the pattern string
                // is ignored.
                ArrayList patternGroups = (ArrayList)m_serializer.deserialize(patterns.getValue(), m_ResultLogger.getGuiLocale());
                eventHandler.add(new AProfile(patternGroups, locMap, guidProfile));
            }

            //default connections
            ArrayList defaultConnections = new ArrayList();
            // Default connections are optional. If the element is missing, the transformation
            // receives an empty list.
            if (root.getChild(ELEMENT_SER_DEFCONS) != null) {
                Element defCons = root.getChild(ELEMENT_SER_DEFCONS);
                defaultConnections.addAll((ArrayList)m_serializer.deserialize(defCons.getValue(), m_ResultLogger.getGuiLocale()));
            }
            // The recovered key is passed last and comes from the properties record only.
            ATransformation result = new ATransformation(eventHandler, properties, localizedDataMap, new AMTTransformationID(transformCustomer, guid), defaultConnections, key.getKey());
            return result;
        } finally {
            // Closes the stream even when parsing throws. Its close can raise the declared
            // IOException.
            if (bis != null) {
                bis.close();
            }
        }
    }
}
