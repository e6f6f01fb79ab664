/*
 * Generates the script text for one output section and wraps the code that
 * AGroupRule.createFunction produces for the element's content. The generated function returns
 * early when there is nothing to show. It then closes any Excel table left open by the nearest
 * enclosing section, begins a default or index section, applies page setup and opens an Excel
 * table. After the group content it closes that table under this section's own name and ends the
 * section. The page-properties helper code comes last, after EndSection.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;

import java.util.List;
import java.util.Map;

import org.jdom.Element;

/**
 *
 * <p>Group rule producing an output section; uses an index section if the element contains a table of contents.</p> 
 * 
 */
public class ASectionRule extends AGroupRule 
{
    /**
     * Constructor, passes all arguments on to AGroupRule.
     */    
    ASectionRule( AGroupRule parentRule, Element element,AObjectModelDefinition def,
    		String callerPrefix, String functionPrefix,int iIndent)    	    		
    {
    	super( parentRule, element,def,callerPrefix,functionPrefix,iIndent );
    }
    
    protected void createFunction( Element element, String groupDefaultSeparator )
    {
        // A header element that exists but has no children counts as absent for the early-return
        // check below.
        Element headerParagraph = element.getChild( "header" );
        if( headerParagraph != null )
        {
        	if( headerParagraph.getChildren().size() == 0 )
        	{
        		headerParagraph = null;
        	}
        }
        
        // With neither iteration data nor header content, the generated function returns at once.
        // With a header but no iteration data, it goes on to build the section.
        if( m_ruleAssignedData.getIterationData() == null )
        {
            if( headerParagraph == null )
            {
                appendLineToFunctions( "\t// no iteration and no no header text defined" );
                appendLineToFunctions( "\treturn" );
                return;
            }
        }
        else
        {
            // don't start a new section if there is no object data at all
            StringBuilder  sbCheckNoObjectData = new StringBuilder();
            // Only array parameters take part. For arrays a and b the loop yields " && a.length==0
            // && b.length==0", and substring(4) below strips the leading " && ". With no array
            // parameter, no check is emitted.
            for( Map.Entry<String,AFunctionParameter> entry : getFormalParameters().entrySet() )
            {
                if( entry.getValue().m_bIsArray )
                {
                    sbCheckNoObjectData.append( " && " );
                    sbCheckNoObjectData.append( entry.getValue().m_sName );
                    sbCheckNoObjectData.append( ".length==0" );
                }
            }
            
            if( sbCheckNoObjectData.length() > 0 )
            {
                appendLineToFunctions( "\t// do not create new section if all data is empty" );
                appendLineToFunctions( "\tif("+sbCheckNoObjectData.substring( 4 )+")" );
                appendLineToFunctions( "\t\treturn" );
                appendLineToFunctions( "" );
            }
        }
        
        String  sTableSheetName = "\"\"";
        
        {
            //produce one table sheet per section
            AGroupRule  parent = getParent();
            // Walks up past non-section groups to the nearest enclosing ASectionRule, whose Excel
            // table may still be open (xlTableActive) when this section starts. Without such a
            // parent the sheet name stays the empty literal.
            while( parent != null && !(parent instanceof ASectionRule) )
            {
                parent = parent.getParent();
            }
        
            if( parent != null )
            {
                String  sName = parent.getElement().getAttributeValue( "name", "" );
                // Names starting with "ID_" become a getString lookup in the generated script.
                // Other names become a quoted literal after conversion to a valid file name.
                if( sName.startsWith( "ID_" ) )
                {
                    sTableSheetName = "getString(\"" +sName + "\")";
                }
                else
                {
                    sName = AFileHelper.convertToValidFileName( sName );
                    sTableSheetName = "\"" +sName + "\"";
                }
            }
             
            appendLineToFunctions( "\t//produce one table sheet per section" );
            // The xlTableActive guard keeps the generated script from ending a table that is not
            // open.
            appendLineToFunctions( "\tif(xlTableActive && Context.getSelectedFormat()==Constants.OUTEXCEL) {" );
            appendLineToFunctions( "\t\tp_output.EndTable("+sTableSheetName+", 100, \"\", 10, Constants.C_BLACK, Constants.C_TRANSPARENT, 0, Constants.FMT_LEFT, 0)" );
            appendLineToFunctions( "\t\txlTableActive=false" );
            appendLineToFunctions( "\t}" );
        }
                
        String  sSectionType = "Constants.SECTION_DEFAULT";
        // The section becomes an index section when a tableofcontents element appears anywhere
        // below this element, at any depth.
        if( isContainingTOC( element ) )
        {
            sSectionType = "Constants.SECTION_INDEX";
        }
        
        Element  pageProperties = element.getChild( "pageproperties" );
        String  sPagePropertiesCode = "";
        
        {
            ABeginSectionRule  beginAttrRule = new ABeginSectionRule(  pageProperties, "p_output", sSectionType );
        
            appendLineToFunctions( "\t" + beginAttrRule.getCallerCode() );
        }

        if( pageProperties == null )
        {
            appendLineToFunctions( "\tsetupOutputObject( p_output ) //use defaults" );
        }
        else
        {
        	// The unique name is added to the namespace so that other generated code cannot reuse
        	// it for another variable.
        	String localDocPageSetup = m_ruleAssignedData.createUniqueVariableName("sectionPageSetup" );
        	
        	addNameToNamespace( localDocPageSetup );                        
            APagePropertiesRule  pagePropertiesRule = new APagePropertiesRule( this, pageProperties, localDocPageSetup, "p_output", getIndent()+1);
            appendLineToFunctions( "\t" + pagePropertiesRule.getCallerCode() );
            // The page-setup function body is held back and appended only after the EndSection
            // line.
            sPagePropertiesCode = pagePropertiesRule.getFunctionCode();
        }
    
        {
            // Opens the Excel table that receives the group content and sets xlTableActive, so a
            // nested section's guarded EndTable can close it.
            appendLineToFunctions( "\tif(Context.getSelectedFormat()==Constants.OUTEXCEL) {" );
            appendLineToFunctions( "\t\tp_output.BeginTable(100, Constants.C_BLACK, Constants.C_TRANSPARENT,  Constants.FMT_LEFT | Constants.FMT_REPEAT_HEADER, 0)" );
            appendLineToFunctions( "\t\txlTableActive=true" );
            appendLineToFunctions( "\t}" );
        }

        super.createFunction( element, groupDefaultSeparator );
        
        {
            //produce one table sheet per section
            appendLineToFunctions( "\tif(Context.getSelectedFormat()==Constants.OUTEXCEL) {" );
            
            // Unlike the earlier block, the sheet name here comes from this section's own element,
            // so the content closed here is named after this section.
            String  sName = element.getAttributeValue( "name", "" );
            if( sName.startsWith( "ID_" ) )
            {
                sTableSheetName = "getString(\"" +sName + "\")";
            }
            else
            {
                sName = AFileHelper.convertToValidFileName( sName );
                sTableSheetName = "\"" +sName + "\"";
            }
             
            appendLineToFunctions( "\t\tp_output.EndTable("+sTableSheetName+", 100, \"\", 10, Constants.C_BLACK, Constants.C_TRANSPARENT, 0, Constants.FMT_LEFT, 0)" );
            appendLineToFunctions( "\t\txlTableActive=false" );
            appendLineToFunctions( "\t}" );
        }
        
        appendLineToFunctions( "\tp_output.EndSection()" );
        
        appendLineToFunctions( "" );
        appendLineToFunctions( sPagePropertiesCode );
    }

    /**
     * Depth-first search over child elements. It returns true on the first tableofcontents found
     * and false for an element without children.
     */
    private boolean isContainingTOC( Element element )
    {
    	for( Element child : (List<Element>)element.getChildren() )
    	{
    		if( "tableofcontents".equals( child.getName() ) )
    		{
    			return true;
    		}
    		else if( isContainingTOC( child ))
    		{
    			return true;
    		}
    	}
    	
    	return false;
    }
            
}
