/*
 * Holds two parsed XML documents for the Visio import. The mapping document's children tie Visio
 * drawing ids to ARIS model types, symbols and connections, and the shared visioshapes.xml lists
 * each drawing's shapes. readMapping fetches both files through the script admin proxy, parses
 * them with JDOM and is the only way to build an instance; the caller must then supply the ARIS
 * method with setMethod before any lookup or update. getMappings turns the two trees into
 * AVisioDiagram objects and caches them, while updateDiagramMapping, removeDiagramMapping and
 * addDiagramType edit the trees in place and set dirty flags. writeShapes and writeMapping
 * serialize only a document whose flag is set and upload it packed to the server.
 */
package com.quadetro.aris.client.components.visioimport.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.visioimport.model.AArisConnection;
import com.quadetro.aris.client.components.visioimport.model.AArisDiagram;
import com.quadetro.aris.client.components.visioimport.model.AArisSymbol;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.components.visioimport.model.AVisioShape;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class AVisioMappingData
{
    /**
     * Root of the mapping document; its children carry id and aristype attributes and may hold
     * symbols and connections children.
     */
    private Element                  m_mappingRoot;
    /**
     * Root of the visioshapes.xml document; its drawing children carry id, alias and name
     * attributes and one shape child per Visio shape.
     */
    private Element                  m_shapesRoot;

    /**
     * Dirty flags checked by writeMapping and writeShapes, so a document that no update touched is
     * not uploaded; the update and add methods set them.
     */
    private boolean                  m_bMappingModified = false;
    private boolean                  m_bShapesModified  = false;
    /**
     * Set when a lock conflict was accepted in readMapping; the mutators then return false without
     * touching either tree, so the dirty flags stay false.
     */
    private boolean                  m_bReadOnly;

    /**
     * Not set by the constructor; symbol and model-type lookups dereference it, so setMethod must
     * be called before getMappings, the update methods or getArisSymbols.
     */
    private IMethod                  m_method;
    private IClientContainer         m_container;

    /**
     * Cache built on the first getMappings call; removeDiagramMapping and updateDiagramMapping add
     * to or remove from it directly, so getMappings has to run before them for it to be non-null.
     */
    private Set<AVisioDiagram>       m_mappings         = null;

    /**
     * Private, so instances come only from readMapping, which passes the parsed document roots and
     * its read-only decision.
     */
    private AVisioMappingData( Element mappingRoot, Element shapesRoot, boolean bReadOnly, IClientContainer container )
    {
        m_mappingRoot = mappingRoot;
        m_shapesRoot = shapesRoot;
        m_bReadOnly = bReadOnly;
        m_container = container;
    }

    public IClientContainer getContainer()
    {
        return m_container;
    }
    
    /**
     * Drops the mapping child whose id equals the diagram id exactly (case-sensitive), leaving the
     * drawing in visioshapes.xml untouched. Returns true even when nothing matched; false only for
     * read-only data or a diagram lacking an id or template id.
     */
    public boolean removeDiagramMapping( AVisioDiagram diagram )
    {
        if ( m_bReadOnly )
            return false;

        if ( diagram.getId() == null || diagram.getDetailedTemplateID() == null )
            return false;

        List<Element> children = m_mappingRoot.getChildren();
        for ( Element child : children )
        {
            String strId = child.getAttributeValue( "id" );
            if ( diagram.getId().equals( strId ) )
            {
                // Only the first match is removed, and the loop breaks at once so the live child
                // list is not iterated after being changed.
                m_mappingRoot.removeContent( child );
                m_mappings.remove( diagram );
                m_bMappingModified = true;
                break;
            }
        }
        return true;
    }

    /**
     * Rewrites the symbol mapping of an existing mapping child with the diagram's id, or appends a
     * new model element when none matches. In both cases updateSymbols also rebuilds the diagram's
     * drawing in the shapes document, so both documents end up dirty.
     */
    public boolean updateDiagramMapping( AVisioDiagram diagram )
    {
        if ( m_bReadOnly )
            return false;

        if ( diagram.getId() == null || diagram.getDetailedTemplateID() == null )
            return false;

        // find the diagram mapping
        boolean bFound = false;
        List<Element> children = m_mappingRoot.getChildren();
        for ( Element child : children )
        {
            String strId = child.getAttributeValue( "id" );
            if ( diagram.getId().equals( strId ) )
            {
                // Refreshes the aristype attribute from the diagram's mapped ARIS model type
                // before the children are rebuilt.
                setModelTypeMapping( diagram, child );

                Element eSymbols = child.getChild( "symbols" );
                if ( eSymbols == null )
                {
                    eSymbols = new Element( "symbols" );
                    child.addContent( eSymbols );
                }
                else
                {
                    // remove old one
                    eSymbols.removeChildren( "symbol" );
                }
                // Old symbol entries were cleared just above because updateSymbols only appends;
                // without that, each update would duplicate every entry.
                updateSymbols( eSymbols, diagram );
                // Connections are rewritten only in this branch; a newly created model element
                // gets no connections child.
                updateConnections( child, diagram );
                
                bFound = true;
                break;
            }
        }

        if ( !bFound )
        {
            // not found, create a new one
            Element eModel = new Element( "model" );
            eModel.setAttribute( "id", diagram.getId() );
            setModelTypeMapping( diagram, eModel );
            m_mappingRoot.addContent( eModel );

            Element eSymbols = new Element( "symbols" );
            eModel.addContent( eSymbols );

            updateSymbols( eSymbols, diagram );
        }

        m_bMappingModified = true;
        // Being a HashSet, the cache keeps an already stored equal diagram and adds this object
        // only when no equal one is present.
        m_mappings.add( diagram );
        return true;
    }

    /**
     * Replaces all cxn children under the connections element with one per defined connection.
     * Source and target are stored by shape name so that getConnectionMapping can resolve them
     * against the shape map when reading back.
     */
    private void updateConnections( Element modelNode, AVisioDiagram diagram )
    {
        m_bShapesModified = true;

        Element eCxns = modelNode.getChild( "connections" );
        if ( eCxns == null )
        {
            eCxns = new Element( "connections" );
            modelNode.addContent( eCxns );
        }
        else
        {
            // remove old ones
            eCxns.removeChildren( "cxn" );
        }
        List<AArisConnection> cxns = diagram.getDefinedCxns();
        for ( AArisConnection acxn : cxns )
        {
            Element eCxn = new Element( "cxn" );
            eCxn.setAttribute( "arissrctype", acxn.getSource().getName() );
            eCxn.setAttribute( "aristrgtype", acxn.getTarget().getName() );

            // The connection type is stored as a decimal number; on reading, only values above
            // zero become connections again.
            eCxn.setAttribute( "cxntype", String.valueOf( acxn.getArisType() ) );
            eCxns.addContent( eCxn );
        }
    }

    /**
     * Rebuilds the diagram's drawing in the shapes document and, in the same pass, appends one
     * symbol entry per shape that has a mapped ARIS symbol, plus an entry named any for the
     * diagram's default symbol.
     */
    private void updateSymbols( Element eSymbols, AVisioDiagram diagram )
    {
        m_bShapesModified = true;

        // Lookup is case-insensitive; a new drawing gets its id and alias only here at creation,
        // while its name is rewritten on every call.
        Element eDiagram = getVisioDrawingByID( diagram.getId() );
        if ( eDiagram == null )
        {
            // create new diagram type element
            eDiagram = new Element( "drawing" );
            eDiagram.setAttribute( "id", diagram.getId() );
            eDiagram.setAttribute( "alias", diagram.getDetailedTemplateID() );
            m_shapesRoot.addContent( eDiagram );
        }
        else
        {
            // remove old shapes
            eDiagram.removeChildren( "shape" );
        }
        eDiagram.setAttribute( "name", diagram.getName() );

        List<AVisioShape> shapes = Arrays.asList( diagram.getShapes() );
        for ( AVisioShape shape : shapes )
        {
            // write shape
            Element eShape = new Element( "shape" );
            eShape.setAttribute( "uniquename", shape.getName() );
            eDiagram.addContent( eShape );

            // map shape
            Element eShapeMap = getOneSymbolMappingElement( shape.getName(), shape.getMappedSymbol() );
            // A shape without a mapped symbol still gets a shape entry in the drawing but no
            // symbol entry, so getMappedArisSymbol later returns null for it.
            if ( eShapeMap != null )
                eSymbols.addContent( eShapeMap );
        }

        // update default mapping
        Element eShapeMap = getOneSymbolMappingElement( "any", diagram.getDefaultSymbol() );
        if ( eShapeMap != null )
            eSymbols.addContent( eShapeMap );
    }

    /**
     * Builds a symbol element with the shape name and ARIS type, or returns null when there is no
     * mapped symbol. Positive user-defined symbol numbers are stored as their GUID's extended
     * string, all others as the decimal number; for example the placeholder numbers 0 and -2 are
     * written as "0" and "-2".
     */
    private Element getOneSymbolMappingElement( String shapeName, AArisSymbol mappedSymbol )
    {
        if ( mappedSymbol != null )
        {
            Element eShapeMap = new Element( "symbol" );
            eShapeMap.setAttribute( "uniquename", shapeName );

            int symbolNum = mappedSymbol.getArisType();
            if ( symbolNum > 0 )
            {
                // we need this for storing UDS by GUID into the map document
                if ( m_method.isUserDefinedSymbol( symbolNum ) )
                {
                    try
                    {
                        eShapeMap.setAttribute( "aristype",
                                m_method.getUserDefinedSymbolGUID( symbolNum ).toExtendedString() );
                    }
                    catch ( AMethodException e )
                    {
                        // If the GUID lookup fails the number is kept, so the entry still reads
                        // back through the integer branch of getMappedArisSymbol.
                        eShapeMap.setAttribute( "aristype", String.valueOf( symbolNum ) );
                    }
                }
                else
                {
                    eShapeMap.setAttribute( "aristype", String.valueOf( symbolNum ) );
                }
            }
            else
                eShapeMap.setAttribute( "aristype", String.valueOf( symbolNum ) );
            return eShapeMap;
        }
        
        return null;
    }

    /**
     * Writes the model element's aristype: a GUID string for user-defined model types, otherwise
     * the decimal type number. On AMethodException the stack trace is printed and the attribute
     * keeps whatever value it had, which for a new element means none.
     */
    private void setModelTypeMapping( AVisioDiagram diagram, Element eModel )
    {
        try
        {
            int modelTypeNum = diagram.getMappedArisDiagram().getModelTypeNum();
            if ( m_method.isUserDefinedModel( modelTypeNum ) )
            {
                eModel.setAttribute( "aristype",
                        m_method.getUserDefinedSymbolGUID( modelTypeNum ).toExtendedString() );
            }
            else
                eModel.setAttribute( "aristype", String.valueOf( diagram.getMappedArisDiagram()
                    .getModelTypeNum() ) );
        }
        catch ( AMethodException e )
        {
            // ignore
            AClientDebug.printStackTrace( e );
        }
    }

    /**
     * Lists every drawing in the shapes document as an unmapped AVisioDiagram. Its shapes carry no
     * symbols, and its default symbol is the number-0 placeholder labelled from the resource
     * bundle, the same one getMappedArisSymbol returns for 0.
     */
    public List<AVisioDiagram> getAllVisioDiagramTypes()
    {
        List<AVisioDiagram> result = new ArrayList<AVisioDiagram>();

        List<Element> vDiagrams = m_shapesRoot.getChildren( "drawing" );
        for ( Element element : vDiagrams )
        {
            AVisioDiagram vd = new AVisioDiagram( element.getAttributeValue( "id" ),
                                                  element.getAttributeValue( "name" ),
                                                  element.getAttributeValue( "alias" ) );
            List<AVisioShape> shapes = new ArrayList<AVisioShape>();
            List<Element> children = element.getChildren( "shape" );
            for ( Element child : children )
            {
                String shapeName = child.getAttributeValue( "uniquename" );

                AVisioShape shape = new AVisioShape( shapeName );
                shapes.add( shape );
            }
            vd.setDefaultSymbol( new AArisSymbol( AVisioImportBundle.getBundle(
                    m_container.getLocaleController().getInterfaceLocale() ).getString(
                    "CONFIGURE_VISIO_IMPORT_SHAPE_RECT_FFT.DBI" ), 0, null ) );
            vd.addVisioShapes( shapes );
            result.add( vd );
        }
        return result;
    }

    /**
     * Creates or refreshes only the diagram's drawing in the shapes document, with no mapping
     * entry. Here id, alias and name are all overwritten, unlike updateSymbols, which sets id and
     * alias only on creation.
     */
    public boolean addDiagramType( AVisioDiagram diagram )
    {
        if ( m_bReadOnly )
            return false;

        if ( diagram.getId() == null || diagram.getDetailedTemplateID() == null )
            return false;

        Element eDiagramType = getVisioDrawingByID( diagram.getId() );
        if ( eDiagramType == null )
        {
            eDiagramType = new Element( "drawing" );
            m_shapesRoot.addContent( eDiagramType );
        }
        else
        {
            // remove old shapes
            eDiagramType.removeChildren( "shape" );
        }

        eDiagramType.setAttribute( "id", diagram.getId() );
        eDiagramType.setAttribute( "alias", diagram.getDetailedTemplateID() );
        eDiagramType.setAttribute( "name", diagram.getName() );
        List<AVisioShape> shapes = Arrays.asList( diagram.getShapes() );
        for ( AVisioShape shape : shapes )
        {
            Element e = new Element( "shape" );
            e.setAttribute( "uniquename", shape.getName() );
            eDiagramType.addContent( e );
        }

        m_bShapesModified = true;
        return true;
    }

    /**
     * Return the diagram mappings (including mapped ARIS symbols) read from the mapping document.
     */
    public List<AVisioDiagram> getMappings()
    {
        // Built once. Each child of the mapping root whose id is not any (in any case) is paired
        // with the drawing of the same id, matched case-insensitively. Children without such a
        // drawing are skipped. Every call returns a new list copy, so callers may change the list
        // without touching the cache.
        if ( m_mappings == null )
        {
            // read all mappings from the file
            m_mappings = new HashSet<AVisioDiagram>();
            List<Element> children = m_mappingRoot.getChildren();
            for ( Element elementMap : children )
            {
                String strVisioDiaType = elementMap.getAttributeValue( "id" );
                String strArisDia = elementMap.getAttributeValue( "aristype" );
                if ( !strVisioDiaType.equalsIgnoreCase( "any" ) )
                {
                    Element visioShape = getVisioDrawingByID( strVisioDiaType );
                    if ( visioShape != null )
                    {
                        AVisioDiagram vdia = new AVisioDiagram( strVisioDiaType,
                                                                visioShape.getAttributeValue( "name" ),
                                                                visioShape.getAttributeValue( "alias" ) );
                        // Keyed by shape name so that cxn entries, which store shape names,
                        // resolve to the same AVisioShape objects; a duplicated shape name keeps
                        // only the last shape.
                        Map<String, AVisioShape> shapeMap = new HashMap<String, AVisioShape>();
                        // get the mapped shapes
                        List<Element> shapes = visioShape.getChildren( "shape" );
                        for ( Element shape : shapes )
                        {
                            String shapeName = shape.getAttributeValue( "uniquename" );
                            AVisioShape vshape = new AVisioShape( shapeName );
                            // A shape with no symbol entry gets null as its mapped symbol.
                            AArisSymbol mappedShape = getMappedArisSymbol( elementMap, shapeName );
                            vshape.setMappedSymbol( mappedShape );
                            shapeMap.put( shapeName, vshape );
                        }
                        // The default symbol is read from the symbol entry named any, the one
                        // updateSymbols writes for it.
                        vdia.setDefaultSymbol( getMappedArisSymbol( elementMap, "any" ) );
                        // add mapped shapes
                        vdia.addVisioShapes( shapeMap.values() );

                        // get the mapped diagram
                        AArisDiagram mappedDia = getMappedArisModel( strArisDia );
                        vdia.setMappedArisDiagram( mappedDia );

                        // get all user defined cxns
                        vdia.setDefinedCxns( getConnectionMapping( elementMap, shapeMap ) );
                        
                        m_mappings.add( vdia );
                    }
                }
            }
        }
        List<AVisioDiagram> listMappings = new ArrayList<AVisioDiagram>();
        listMappings.addAll( m_mappings );
        return listMappings;
    }

    /**
     * Rebuilds connections from cxn children. Entries with a type of zero or less are dropped, and
     * a source or target name missing from the shape map gives null for that end. A missing or
     * non-numeric cxntype makes Integer.valueOf throw NumberFormatException, which propagates to
     * the caller.
     */
    private List<AArisConnection> getConnectionMapping( Element elementMap,
                                                                      Map<String, AVisioShape> shapeMap )
    {
        ArrayList<AArisConnection> result = new ArrayList<AArisConnection>();
        Element eCxns = elementMap.getChild( "connections" );
        if ( eCxns == null )
            return result;

        List<Element> listCxns = eCxns.getChildren( "cxn" );
        for ( Element element : listCxns )
        {
            int cxntype = Integer.valueOf( element.getAttributeValue( "cxntype" ) ).intValue();
            if ( cxntype > 0 )
            {
                String cxnname = m_method.getCxnBaseTypeActiveName( cxntype );
                AArisConnection acxn = new AArisConnection( shapeMap.get( element.getAttributeValue( "arissrctype" ) ),
                                                            shapeMap.get( element.getAttributeValue( "aristrgtype" ) ),
                                                            cxntype, cxnname );
                result.add( acxn );
            }
        }
        return result;
    }

    /**
     * Case-insensitive search for the drawing with the given id; drawings without an id never
     * match, and null means none was found.
     */
    private Element getVisioDrawingByID( String id )
    {
        List<Element> children = m_shapesRoot.getChildren( "drawing" );
        for ( Element child : children )
        {
            String strId = child.getAttributeValue( "id" );
            if ( strId != null && strId.equalsIgnoreCase( id ) )
                return child;
        }
        return null;
    }

    /**
     * Values longer than 15 characters are treated as a GUID and resolved to a user-defined model
     * type number; shorter ones are parsed as decimal, so "12" gives 12. An AMethodException from
     * the lookup or the name query yields null plus a debug line; a short non-numeric value throws
     * NumberFormatException to the caller.
     */
    private AArisDiagram getMappedArisModel( String strArisDia )
    {
        int modelTypeNum = 0;
        try
        {
            if ( strArisDia.length() > 15 )
            {
                modelTypeNum = m_method.getUserDefinedModelTypeNum( AClientRuntime.theInstance()
                        .getGUIDFactory().createGUID( strArisDia ) );
            }
            else
            {
                modelTypeNum = Integer.valueOf( strArisDia );
            }

            AArisDiagram aDia = new AArisDiagram( strArisDia, modelTypeNum );
            aDia.setName( m_method.getModelTypeName( modelTypeNum ) );
            return aDia;
        }
        catch ( AMethodException e )
        {
            // just print this out
            AClientDebug.println( "AVisioMappingData: invalid GUID/ID for model " + strArisDia );
            return null;
        }
    }

    /**
     * Takes the first symbol entry for the shape name and resolves its aristype with the same
     * 15-character GUID rule as getMappedArisModel. 0 gives the placeholder labelled by
     * CONFIGURE_VISIO_IMPORT_SHAPE_RECT_FFT.DBI, and negatives give the one labelled by
     * CONFIGURE_VISIO_IMPORT_SHAPE_NOTMAPPED.DBI. Positives give the symbol table name with an
     * icon; null means no entry or a failed lookup.
     */
    private AArisSymbol getMappedArisSymbol( Element elementMap, String shapeName )
    {
        Element elementShapeMap = elementMap.getChild( "symbols" );
        if ( elementShapeMap != null )
        {
            List<Element> shapeMaps = elementShapeMap.getChildren( "symbol" );
            for ( Element shapeMap : shapeMaps )
            {
                String shape = shapeMap.getAttributeValue( "uniquename" );
                if ( shapeName.equals( shape ) )
                {
                    String aristype = shapeMap.getAttributeValue( "aristype" );
                    try
                    {
                        int symbolNum = 0;
                        if ( aristype.length() > 15 )
                        {
                            symbolNum = m_method.getUserDefinedSymbolNum( AClientRuntime.theInstance()
                                    .getGUIDFactory().createGUID( aristype ) );
                        }
                        else
                        {
                            symbolNum = Integer.valueOf( aristype );
                        }

                        if ( symbolNum == 0 )
                            return new AArisSymbol( AVisioImportBundle.getBundle(
                                    m_container.getLocaleController().getInterfaceLocale() ).getString(
                                    "CONFIGURE_VISIO_IMPORT_SHAPE_RECT_FFT.DBI" ), symbolNum, null );
                        if ( symbolNum < 0 )
                            return new AArisSymbol( AVisioImportBundle.getBundle(
                                    m_container.getLocaleController().getInterfaceLocale() ).getString(
                                    "CONFIGURE_VISIO_IMPORT_SHAPE_NOTMAPPED.DBI" ), symbolNum, null );
                        return new AArisSymbol( m_method.getSymbolTblEntry( symbolNum ).SymbolName,
                                symbolNum, m_container.getResourceController().getIcon( m_method, symbolNum, 
                                            12, false, false, null ) );
                    }
                    catch ( AMethodException e )
                    {
                        // just print this out
                        AClientDebug.println( "AVisioMappingData: invalid GUID for shape " + shapeName + ": " + aristype );
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public boolean isReadOnly()
    {
        return m_bReadOnly;
    }

    public IMethod getMethod()
    {
        return m_method;
    }

    public void setMethod( IMethod method )
    {
        m_method = method;
    }
    
    /**
     * Uses the parser class from AXMLFactory when one is configured, otherwise JDOM's default;
     * each document in readMapping is parsed with a fresh builder from here.
     */
    private static SAXBuilder getSaxBuilder()
    {
        String saxParser = AXMLFactory.getSaxParserClass();
        SAXBuilder builder;
        if( saxParser != null )
            builder = new SAXBuilder( saxParser );
        else
            builder = new SAXBuilder();

        // do not resolve external entities in the mapping documents
        builder.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        builder.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        return builder;
    }

    /**
     * Fallback read used after a lock conflict, issuing the same getFile call with the last flag
     * false. A proxy error is shown in a dialog and, like a lock exception, returns null so that
     * readMapping aborts.
     */
    private static byte[] readFileUnlocked( IClientContainer container, IResourceBundle rb, INodeId folderId, String fileId )
    {
        try
        {
            return AScriptProxyHelper.getScriptAdminProxy(folderId).getFile( 1, fileId, false );
        }
        catch ( AReportProxyException e )
        {
            AOptionPane.showMessageDialog( container.getParentFrame(), ATextHelper.FormatString(
                    rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ),
                    e.getMessage( rb ) ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                    0 );
            return null;
        }
        catch ( AReportProxyLockException e )
        {
            return null;
        }
    }

    /**
     * The folder id's string id is the mapping file path, and visioshapes.xml is read from the
     * folder prefix of that path. The shapes file is unlocked right after reading. The mapping
     * file is unlocked here only on error paths, and only when not read-only. Each failure shows a
     * dialog or ends a declined prompt, then returns null.
     */
    static AVisioMappingData readMapping( IClientContainer container, INodeId folderId )
    {
        AStringObjectId stringObjectId = (AStringObjectId)folderId.getObjectId();
        IResourceBundle rb = AVisioImportBundle.getBundle( container.getLocaleController().getInterfaceLocale() );
        boolean bReadOnly = false;

        byte[] mappings = null;
        try
        {
            mappings = AScriptProxyHelper.getScriptAdminProxy(folderId).getFile( 1, stringObjectId.getStringID(), true );
        }
        catch ( AReportProxyException e1 )
        {
            AOptionPane.showMessageDialog( container.getParentFrame(), ATextHelper.FormatString(
                    rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ),
                    e1.getMessage( rb ) ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                    0 );
            return null;
        }
        catch ( AReportProxyLockException e1 )
        {
            boolean bWriteAnyway = AOptionPane.showYesNoDialog(container.getParentFrame(),
                ATextHelper.FormatString( rb.getString( "ID_OPEN_MAPPING_FILE_LOCK.ERR" ),
                        e1.getUser(), e1.getClientname() ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                        3, true );
            // Accepting the prompt continues read-only, so the mutators refuse edits and neither
            // write method finds a dirty flag.
            if ( !bWriteAnyway )
                return null;
            else
                bReadOnly = true;
            mappings = readFileUnlocked( container, rb, folderId, stringObjectId.getStringID() );
            if ( mappings == null )
                return null;
        }

        byte[] shapes = null;
        try
        {
            // Keeps everything up to and including the first slash: "maps/x.xml" gives "maps/",
            // and a path without a slash gives an empty prefix because indexOf returns -1.
            String mapsFolder = stringObjectId.getStringID().substring( 0, stringObjectId.getStringID().indexOf( '/' ) + 1 );
            shapes = AScriptProxyHelper.getScriptAdminProxy(folderId).getFile( 1, mapsFolder + "visioshapes.xml", true );
            // The shapes file is released straight after the read, unlike the mapping file fetched
            // above.
            AScriptProxyHelper.getScriptAdminProxy(folderId).unlock( 1, mapsFolder + "visioshapes.xml" );
        }
        catch ( AReportProxyException e1 )
        {
            AOptionPane.showMessageDialog( container.getParentFrame(), ATextHelper.FormatString(
                    rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ),
                    e1.getMessage( rb ) ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                    0 );
            // unlock the mapping file if we are not readonly
            if ( !bReadOnly )
            {
                AScriptProxyHelper.getScriptAdminProxy(folderId).unlock( 1, stringObjectId.getStringID() );
            }
            return null;
        }
        catch ( AReportProxyLockException e1 )
        {
            // only ask if the mapping file lock has not already made us readonly
            if ( !bReadOnly )
            {
                boolean bWriteAnyway = AOptionPane.showYesNoDialog(container.getParentFrame(),
                        ATextHelper.FormatString( rb.getString( "ID_OPEN_MAPPING_FILE_LOCK.ERR" ),
                                e1.getUser(), e1.getClientname() ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                                3, true );
                if ( !bWriteAnyway )
                    return null;
                else
                    bReadOnly = true;
            }
            // Recomputes the same folder prefix as the try block, since that local is out of scope
            // here.
            String mapsFolder = stringObjectId.getStringID().substring( 0, stringObjectId.getStringID().indexOf( '/' ) + 1 );
            shapes = readFileUnlocked( container, rb, folderId, mapsFolder + "visioshapes.xml" );
            if ( shapes == null )
                return null;
        }

        Document mapDoc = null;
        Document shapeDoc = null;

        Element rootMaps = null;
        Element rootShapes = null;

        try
        {
            // The shapes document is parsed first. A failure in either parse unlocks the mapping
            // file unless read-only and returns null, so no instance is built with only one tree.
            shapeDoc = getSaxBuilder().build( new ByteArrayInputStream( shapes ) );
            if ( shapeDoc != null )
                rootShapes = shapeDoc.getRootElement();

            mapDoc = getSaxBuilder().build( new ByteArrayInputStream( mappings ) );
            if ( mapDoc != null )
                rootMaps = mapDoc.getRootElement();

        }
        catch ( JDOMException e )
        {
            AOptionPane.showMessageDialog( container.getParentFrame(), ATextHelper.FormatString(
                    rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ), e.getMessage() ),
                    rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ), 0 );
            // unlock the mapping file if we are not readonly
            if ( !bReadOnly )
            {
                AScriptProxyHelper.getScriptAdminProxy(folderId).unlock( 1, stringObjectId.getStringID() );
            }
            return null;
        }
        catch ( IOException e )
        {
            AOptionPane.showMessageDialog( container.getParentFrame(), ATextHelper.FormatString(
                    rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ), e.getMessage() ),
                    rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ), 0 );
            // unlock the mapping file if we are not readonly
            if ( !bReadOnly )
            {
                AScriptProxyHelper.getScriptAdminProxy(folderId).unlock( 1, stringObjectId.getStringID() );
            }
            return null;
        }

        AVisioMappingData result = new AVisioMappingData( rootMaps, rootShapes,
                                                          bReadOnly, container );
        return result;
    }

    /**
     * Serializes the whole shapes document, pretty-printed with four-space indentation in UTF-8.
     * It then packs the bytes with AArchivator and uploads them as visioshapes.xml under the
     * folder prefix of the script id. Any failure in serializing or uploading is shown in a dialog
     * and not rethrown.
     */
    void writeShapes( IClientContainer container, INodeId folderId )
    {
        if ( !m_bShapesModified )
            return;

        // write out visioshapes.xml
        XMLOutputter outputter = new XMLOutputter();
        Format prettyFormat = Format.getPrettyFormat();
        prettyFormat.setIndent( "    " );
        prettyFormat.setEncoding( "UTF-8" );
        outputter.setFormat( prettyFormat );
        ByteArrayOutputStream bArOut = new ByteArrayOutputStream();
        OutputStreamWriter w = null;
        try
        {
            w = new OutputStreamWriter( bArOut, "UTF-8" );
            outputter.output( m_shapesRoot.getDocument(), w );
        }
        catch ( Throwable e )
        {
            IResourceBundle rb = AVisioImportBundle.getBundle( container.getLocaleController().getInterfaceLocale() );
            AOptionPane.showMessageDialog( container.getParentFrame(),
                    ATextHelper.FormatString(
                            rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ),
                            e.getMessage() ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                    0 );
            return;
        }

        byte[] file = bArOut.toByteArray();
        try
        {
            file = AArchivator.pack( file );

            // write the file to the server
            String mapsFolder = AScriptProxyHelper.getScriptID( folderId );
            // Same first-slash prefix rule as in readMapping, here applied to the folder's script
            // id.
            mapsFolder = mapsFolder.substring( 0, mapsFolder.indexOf( '/' ) + 1 );
            AScriptProxyHelper.getScriptAdminProxy(folderId).setFile( 1, mapsFolder + "visioshapes.xml", file, folderId );
        }
        catch ( Throwable e )
        {
            IResourceBundle rb = AVisioImportBundle.getBundle( container.getLocaleController().getInterfaceLocale() );
            AOptionPane.showMessageDialog( container.getParentFrame(),
                    ATextHelper.FormatString(
                            rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ),
                            e.getMessage() ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                    0 );
            return;
        }
    }

    /**
     * Same serialization and packing as writeShapes, but for the mapping document, uploaded under
     * the full script id rather than a folder prefix. It does nothing unless an update or removal
     * set the mapping flag.
     */
    void writeMapping( IClientContainer container, INodeId folderId )
    {
        if ( !m_bMappingModified )
            return;

        // write out the mapping file
        XMLOutputter outputter = new XMLOutputter();
        Format prettyFormat = Format.getPrettyFormat();
        prettyFormat.setIndent( "    " );
        prettyFormat.setEncoding( "UTF-8" );
        outputter.setFormat( prettyFormat );
        ByteArrayOutputStream bArOut = new ByteArrayOutputStream();
        OutputStreamWriter w = null;
        try
        {
            w = new OutputStreamWriter( bArOut, "UTF-8" );
            outputter.output( m_mappingRoot.getDocument(), w );
        }
        catch ( Throwable e )
        {
            IResourceBundle rb = AVisioImportBundle.getBundle( container.getLocaleController().getInterfaceLocale() );
            AOptionPane.showMessageDialog( container.getParentFrame(),
                    ATextHelper.FormatString(
                            rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ),
                            e.getMessage() ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                    0 );
            return;
        }

        byte[] file = bArOut.toByteArray();
        try
        {
            file = AArchivator.pack( file );

            // write the file to the server
            String mapsFolder = AScriptProxyHelper.getScriptID( folderId );
            AScriptProxyHelper.getScriptAdminProxy(folderId).setFile( 1, mapsFolder, file, folderId );
        }
        catch ( Throwable e )
        {
            IResourceBundle rb = AVisioImportBundle.getBundle( container.getLocaleController().getInterfaceLocale() );
            AOptionPane.showMessageDialog( container.getParentFrame(),
                    ATextHelper.FormatString(
                            rb.getString( "ID_OPEN_MAPPING_FILE_ERROR_DIALOG_EX.ERR" ),
                            e.getMessage() ), rb.getString( "CONFIGURE_VISIO_IMPORT.DBT" ),
                    0 );
            return;
        }
    }

    public IMethod getArisMethod()
    {
        return m_method;
    }

    /**
     * Builds the symbol choices for a shape. Two placeholders come first, number -2 and number 0
     * with their bundle labels, then every symbol the method allows in the diagram's mapped model
     * type, each with a resource icon. The diagram must have a mapped ARIS diagram, since its
     * model type number is read directly.
     */
    public List<AArisSymbol> getArisSymbols( AVisioDiagram diagram )
    {
        List<AArisSymbol> result = new ArrayList<AArisSymbol>();
        IResourceBundle rb = AVisioImportBundle.getBundle( m_container.getLocaleController().getInterfaceLocale() );
        result.add( new AArisSymbol( rb.getString( "CONFIGURE_VISIO_IMPORT_SHAPE_NOTMAPPED.DBI" ), -2, null ) );
        result.add( new AArisSymbol( rb.getString( "CONFIGURE_VISIO_IMPORT_SHAPE_RECT_FFT.DBI" ), 0, null ) );

        List<Integer> symbols = m_method.getAllowedSymbolsToModel( diagram.getMappedArisDiagram().m_modelTypeNum, true );
        for ( Integer symbolNum : symbols )
        {
            Icon icon = m_container.getResourceController().getIcon( m_method, symbolNum, 
                    12, false, false, null );
            result.add( new AArisSymbol( m_method.getSymbolName( symbolNum.intValue() ), symbolNum.intValue(), icon ) );
        }
        return result;
    }
}
