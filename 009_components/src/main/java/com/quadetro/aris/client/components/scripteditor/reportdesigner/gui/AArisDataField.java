/*
 * Provides a report data field whose content is a query path, stored as an AFieldAndParameters
 * chain in its nested model. updateWithParentData resolves that query against the enclosing data
 * in stages. It tries the exact query ID in the given data, then the same ID in outer groups, then
 * a similar query by technical name or return type. After that it tries inherited virtual queries
 * recursively and finally global queries. The outcome is kept in m_nState, which drives
 * isInValidState and the HTML tooltip. The model writes the field to XML and reads it back,
 * storing a non-empty alias as a string-table key and turning it back into localized text on load.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.ITextPane;
import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.util.Locale;

import org.jdom.Element;

@SuppressWarnings("serial")
public class AArisDataField extends ADataField
{

   /**
    * Reset to STATE_OK at the start of every updateWithParentData call; getToolTipText also sets
    * STATE_QUERY_NOT_FOUND when the pane has no group.
    */
   private int                   m_nState               = STATE_OK;

   private static final int      STATE_OK               = 0;
   private static final int      STATE_TYPE_MISMATCH    = 1;
   private static final int      STATE_QUERY_NOT_FOUND  = 2;

   private Locale                m_guiLocale;
   /**
    * May be null through the floating constructor; the model consults it only when an alias is
    * non-empty.
    */
   private IStringTableSupport   m_stringTableSupport;

    /**
     * floating data field (to use for creating new elements)
     * @param guiLocale
     */
    public AArisDataField(Locale guiLocale)
    {
        // No string table is used, so this field's model cannot translate aliases.
        this(guiLocale, (IStringTableSupport) null);
    }

   public AArisDataField( Locale locale, IStringTableSupport stringTableSupport )
   {
      // The model starts with an empty AFieldAndParameters.
      super( new AArisDataFieldModel( stringTableSupport, locale ) );
      m_guiLocale = locale;
      m_stringTableSupport = stringTableSupport;
   }

   public AArisDataField( Locale locale, AFieldAndParameters field, IStringTableSupport stringTableSupport )
   {
      // The given field becomes the model's field directly.
      super( new AArisDataFieldModel( field, stringTableSupport, locale ) );
      m_stringTableSupport = stringTableSupport;
      m_guiLocale = locale;
   }

   /**
    * Returns the model's own field object, or null when there is no model.
    */
   public AFieldAndParameters getData()
   {
      if( getModel() != null )
      {
         return ((AArisDataFieldModel) getModel()).m_field;
      }
      return null;
   }

   /**
    * Replaces the model's field; does nothing when there is no model.
    */
   public void setData( AFieldAndParameters field )
   {
      if( getModel() != null )
      {
         ((AArisDataFieldModel) getModel()).m_field = field;
      }
   }

   @Override
   public String getToolTipText( ITextPane pane )
   {
      IResourceBundle resourceBundle = AScriptEditorBundle.getBundle( m_guiLocale );
      StringBuilder tooltip = new StringBuilder();
      // Opens the first row and its bold heading cell; each state branch below closes them.
      tooltip.append( "<html><table><tr><td><b>" );

      AGroup parentGroup = AComponentHierarchyHelper.getTextpaneGroupAncestor( pane );
      // A pane outside any group makes this field report STATE_QUERY_NOT_FOUND until the next
      // updateWithParentData resets it.
      if( parentGroup == null )
      {
         m_nState = STATE_QUERY_NOT_FOUND;
      }

      switch( m_nState )
      {
         case STATE_OK:
            getValidTooltip( tooltip, resourceBundle, pane );
            break;
         case STATE_QUERY_NOT_FOUND:
            tooltip.append( resourceBundle.getString( "ID_DATAFIELD_ERROR_TOOLTIP_HEADING.DBI" ) );
            tooltip.append( "</b></td><td>" );
            tooltip.append( resourceBundle.getString( "ID_DATAFIELD_ERROR_TOOLTIP_VALUE_QUERYNOTFOUND.DBI" ) );
            tooltip.append( "</td></tr>" );
            break;
         case STATE_TYPE_MISMATCH:
            tooltip.append( resourceBundle.getString( "ID_DATAFIELD_ERROR_TOOLTIP_HEADING.DBI" ) );
            tooltip.append( "</b></td><td>" );
            tooltip.append( resourceBundle.getString( "ID_DATAFIELD_ERROR_TOOLTIP_VALUE_TYPEMISMATCH.DBI" ) );
            tooltip.append( "</td></tr>" );
            break;
      }
      tooltip.append( "</table></html>" );
      return tooltip.toString();
   }

   /**
    * Appends rows for type, parent group, data name, an optional alias and parameters. The last
    * three appear only when a group and a field name exist. The parameters row is left open and
    * closed by getParameters.
    */
   private void getValidTooltip( StringBuilder tooltip, IResourceBundle resourceBundle, ITextPane pane )
   {
      tooltip.append( resourceBundle.getString( "ID_DATAFIELD_TYPE_TOOLTIP_HEADING.DBI" ) );
      tooltip.append( "</b></td><td>" );
      tooltip.append( resourceBundle.getString( "ID_DATAFIELD_TYPE_TOOLTIP_VALUE.DBI" ) );
      tooltip.append( "</td></tr>" );
      AGroup parentGroup = AComponentHierarchyHelper.getTextpaneGroupAncestor( pane );
      if( parentGroup != null )
      {
         tooltip.append( "<tr><td><b>" );
         tooltip.append( resourceBundle.getString( "ID_DATAFIELD_PARENT_TOOLTIP_HEADING.DBI" ) );
         tooltip.append( "</b></td><td>" );
         // Fills the format string with the group model's name (empty when the group has no model)
         // and the group type.
         tooltip.append( ATextHelper.FormatString( resourceBundle.getString( "ID_DATAFIELD_PARENT_TOOLTIP_VALUE.DBI" ), parentGroup.getModel() != null ? parentGroup.getModel().getName() : "", parentGroup.getType() ) );
         tooltip.append( "</td></tr>" );
         String name = getModel().getFieldName();
         if( name != null )
         {
            tooltip.append( "<tr><td><b>" );
            tooltip.append( resourceBundle.getString( "ID_DATAFIELD_DATA_TOOLTIP_HEADING.DBI" ) );
            tooltip.append( "</b></td><td>" );
            tooltip.append( name );
            tooltip.append( "</td></tr>" );
            String alias = ((AArisDataFieldModel) getModel()).getAliasName();
            if( alias != null && alias.length() > 0 )
            {
               tooltip.append( "<tr><td><b>" );
               tooltip.append( resourceBundle.getString( "ID_DATAFIELD_ALIAS_TOOLTIP_HEADING.DBI" ) );
               tooltip.append( "</b></td><td>" );
               tooltip.append( alias );
               tooltip.append( "</td></tr>" );

            }
            tooltip.append( "<tr><td><b>" );
            tooltip.append( resourceBundle.getString( "ID_DATAFIELD_PARAMETERS_TOOLTIP_HEADING.DBI" ) );
            tooltip.append( "</b></td>" );
            // Appends the value cells that complete the parameters heading row.
            tooltip.append( getParameters() );
         }
      }
   }

   /**
    * Walks the field and each subquery in turn and emits one line per formal parameter. The first
    * line shares the heading's row and each later one starts a new row with an empty first cell.
    * For example, params a, b on the field and c on its subquery give "<td>a
    * va</td></tr><tr><td></td><td>b vb</td></tr><tr><td></td><td>c vc</td></tr>". No parameters at
    * all gives "<td>-</td></tr>".
    */
   private String getParameters()
   {
      boolean bFirst = true;
      StringBuilder returnValue = new StringBuilder();
      AFieldAndParameters data = getData();
      while( data != null )
      {
         AParameterDefinition[] paramDef = data.getFormalParameters();
         // The index restarts for each query level because actual values are looked up per level's
         // data.
         int i = 0;
         for( AParameterDefinition curParam : paramDef )
         {
            if( bFirst )
            {
               returnValue.append( "<td>" );
               bFirst = false;
            }
            else
            {
               returnValue.append( "<tr><td></td><td>" );
            }
            returnValue.append( curParam.getName() );
            returnValue.append( " " );
            returnValue.append( getParameterValue( i, data, curParam, data.getData().getParameterValue( i ) ) );
            returnValue.append( "</td></tr>" );
            i++;
         }
         data = data.getSubQuery();
      }
      if( returnValue.length() == 0 )
      {
         return "<td>-</td></tr>";
      }
      return returnValue.toString();
   }

   /**
    * For a parameter type of kind 2 the readable value at the same index comes from the field's
    * data; other kinds use the actual parameter's raw string.
    */
   private String getParameterValue( int nIndex, AFieldAndParameters field, AParameterDefinition parameterDefinition, AActualParameter parameterValue )
   {
      if( parameterDefinition.getType().getTypeKind() == 2 )
      {
         return field.getData().getReadableParameterValue( nIndex );
      }
      else if( parameterDefinition.getType().getTypeKind() == 3 )
      {
         return parameterValue.m_sParameterValue;
      }
      return parameterValue.m_sParameterValue;
   }

   @Override
   public boolean updateWithParentData( Component component, IAssignedData parentData, boolean includeIteration )
   {
      // Each stage below runs only while no query has been found; a found query with a wrong
      // return type still ends the search but leaves STATE_TYPE_MISMATCH.
      m_nState = STATE_OK;
      AFieldAndParameters fields = ((AArisDataFieldModel) getModel()).m_field;
      AVirtualMethodDefinition[] definitions = ((AAssignedData) parentData).getVirtualMethods();
      boolean bQueryIDWasValid = false;
      // first we try to find the requested data in the specified query
      for( AVirtualMethodDefinition definition : definitions )
      {
         // Iterating definitions count only when includeIteration is set; the loop does not stop,
         // so the last matching definition is the one applied.
         if( fields.getData().getReferencedQueryID().equals( definition.getQueryID() ) )
         {
            if( !definition.isIteration() || includeIteration )
            {
               bQueryIDWasValid = true;
               // if we have a match we take it
               fields.getData().updateMethodDef( definition );
               // check return type
               if( fields.getSubQuery() != null )
               {
                  // The query's return value type must equal the interface the subquery starts
                  // from.
                  if( !fields.getData().getReturnType().getValueType().equals( fields.getSubQuery().getParentInterface() ) )
                  {
                     m_nState = STATE_TYPE_MISMATCH;
                  }
               }
            }
         }
      }
      if( !bQueryIDWasValid )
      {
         // now we try the parent query
         AGroup parent = AComponentHierarchyHelper.getGroupAncestor( AComponentHierarchyHelper.getGroupAncestor( component ) );
         String queryID = fields.getData().getReferencedQueryID();
         while( parent != null )
         {
            AAssignedData model = (AAssignedData) parent.getModel().getAssignedData();
            for( AVirtualMethodDefinition definition : model.getVirtualMethods() )
            {
               if( definition.getQueryID().equals( queryID ) )
               {
                  bQueryIDWasValid = true;
                  // if we have a match we take it
                  fields.getData().updateMethodDef( definition );
                  // check return type
                  if( fields.getSubQuery() != null )
                  {
                     if( !fields.getData().getReturnType().getValueType().equals( fields.getSubQuery().getParentInterface() ) )
                     {
                        m_nState = STATE_TYPE_MISMATCH;
                     }
                  }
               }
            }
            parent = AComponentHierarchyHelper.getGroupAncestor( parent );
         }
      }

      if( !bQueryIDWasValid )
      {
         // now try to find similar query
         for( AVirtualMethodDefinition definition : definitions )
         {
            // Without a subquery a definition matches by technical name; with one it matches when
            // its return type is the subquery's parent interface. Either match resets the state to
            // OK.
            if( fields.getSubQuery() == null )
            {
               if( fields.getTechnicalName().equals( definition.getQuery().getTechnicalName() ) )
               {// check if it's technical querys
                  if( !definition.isIteration() || includeIteration )
                  {
                     bQueryIDWasValid = true;
                     fields.getData().updateMethodDef( definition );
                     m_nState = STATE_OK;
                  }
               }
            }
            else
            {// in case of query path check for matching return type
               if( fields.getSubQuery().getParentInterface().equals( definition.getReturnType().getValueType() ) )
               {
                  if( !definition.isIteration() || includeIteration )
                  {
                     bQueryIDWasValid = true;
                     fields.getData().updateMethodDef( definition );
                     m_nState = STATE_OK;
                  }
               }
            }
         }
      }

      // now we try to replace query inherits with virtual queries, that should start with inheriting query
      if( !bQueryIDWasValid )
      {
         for( AVirtualMethodDefinition definition : definitions )
         {
            // Only definitions that inherit from another query are tried, via the inherited
            // query's virtual method.
            String sParentQueryID = definition.getQuery().getRefQueryID();
            if( sParentQueryID.length() > 0 )
            {
               AVirtualMethodDefinition parentQuery = definition.getParent().getOM().getVirtualMethodDefinition( sParentQueryID );
               AAssignedData parentAssignedData = new AAssignedData( AScriptEditorBundle.getBundle( m_guiLocale ) );
               parentAssignedData.setVirtualMethods( new AVirtualMethodDefinition[]
               { parentQuery } );
               // The recursion resets m_nState and the whole search runs against just the
               // inherited query; the first success ends this loop.
               if( updateWithParentData( component, parentAssignedData, parentQuery.isIteration() ) )
               {
                  // we could find a virtual parent > update successful
                  bQueryIDWasValid = true;
                  break;
               }
            }
         }
         // perhaps we inherit a type which is queryable now
         if( !bQueryIDWasValid )
         {
            // Uses the first non-zero object model type of the definitions' return types as the
            // filter for global queries; it stays 0 when none has one.
            int iReturnType = 0;
            for( AVirtualMethodDefinition definition : definitions )
            {
               iReturnType = definition.getReturnType().getOMTypeCID( definition.getParent().getOM() );
               if( iReturnType != 0 )
               {
                  break;
               }
            }
            // A field whose data has no return type yet gets the object model from the first
            // definition's parent before the global lookup.
            if( fields.getData() != null && fields.getData().getReturnType() == null && definitions.length > 0 )
            {
               if( definitions[0].getParent() != null )
               {
                  fields.initOM( definitions[0].getParent().getOM() );
               }
            }
            // this will set it in STATE_QUERY_NOT_FOUND in case we don't find a global query here, which is the state that we want to reach, if there was no query found so far at all
            m_nState = updateWithGlobalData( fields, new int[]
            { iReturnType } );
         }
      }
      // True only when the field resolved with a matching return type.
      return m_nState == STATE_OK;
   }

   /**
    * Lists the global context roots of the field's object model for the given type filter and
    * returns STATE_OK on the first one whose technical name equals the field data's.
    */
   private int updateWithGlobalData( AFieldAndParameters fields, int[] filter )
   {
      AFieldAndParameters[] gloalQueries = AAssignedData.createContextRoot( fields.getData().getOM(), filter, true );
      for( AFieldAndParameters fieldAndParameter : gloalQueries )
      {
         if( fields.getData().getTechnicalName().equals( fieldAndParameter.getTechnicalName() ) )
         {// check if it's technical operation
            return STATE_OK;
         }
      }
      return STATE_QUERY_NOT_FOUND;
   }

   @Override
   public boolean isInValidState()
   {
      // Reflects the last computed state without resolving again.
      return m_nState == STATE_OK;
   }

   @Override
   protected IReportComponentModel createModel()
   {
      // A fresh model with an empty field, using this field's string table and locale.
      return new AArisDataFieldModel( m_stringTableSupport, m_guiLocale );
   }

   /**
    * Holds the query path and does the XML conversion, translating aliases through the string
    * table.
    */
   public static class AArisDataFieldModel extends ADataFieldModel
   {

      private AFieldAndParameters   m_field;
      private IStringTableSupport   m_stringTableSupport;
      private Locale                m_locale;

      AArisDataFieldModel( IStringTableSupport stringTableSupport, Locale locale )
      {
         m_stringTableSupport = stringTableSupport;
         m_field = new AFieldAndParameters();
         m_locale = locale;
      }

      AArisDataFieldModel( AFieldAndParameters field, IStringTableSupport stringTableSupport, Locale locale )
      {
         m_stringTableSupport = stringTableSupport;
         m_field = field;
         m_locale = locale;
      }

      public AFieldAndParameters getData()
      {
         return m_field;
      }

      @Override
      public Element toXmlElement( Locale locale ) throws AReportException
      {
         // The element is named by the component key; a non-empty alias is written as its
         // string-table key instead of the text.
         Element retVal = new Element( getComponentKey() );
         String aliasName = m_field.getData().getAliasName();
         if( isAliasNameValid( aliasName ) )
         {
            m_field.writeToXML( retVal, m_stringTableSupport.getKeyForAlias( aliasName ) );
         }
         else
         {
            m_field.writeToXML( retVal );
         }
         return retVal;
      }

      @Override
      public void updateWithParentData( Component texpane, IAssignedData parentData, boolean toActiveTextpaneOnly )
      {
         // nothing to update on the model
      }

      @Override
      public void fromXmlElement( AReportComponentModelFactoy factoy, Element field, Locale locale, int version ) throws AReportException
      {
         // Reads the query path from the "data" child; a non-empty alias found there is treated as
         // a string-table key and replaced with its text for the given locale.
         Element cildElem = field.getChild( "data" );
         m_field.readFromXML( cildElem );
         String aliasName = m_field.getData().getAliasName();
         if( isAliasNameValid( aliasName ) )
         {
            m_field.getData().setAliasName( m_stringTableSupport.getTextForKey( aliasName, locale ) );
         }
      }

      @Override
      public void initOM( AObjectModelDefinition model )
      {
         m_field.initOM( model );
      }

      @Override
      public String toString()
      {
         // Editors show the alias when one exists, else the field name.
         return getTextFieldName();
      }

      @Override
      public String getTextFieldName()
      {
         // For example, an alias "Total" is shown instead of the field's name; an empty or null
         // alias falls back to the name.
         String aliasName = getAliasName();
         if( isAliasNameValid( aliasName ) )
         {
            return aliasName;
         }
         return m_field.getName();
      }

      public String getAliasName()
      {
         return m_field.getData().getAliasName();
      }

      private boolean isAliasNameValid( String aliasName )
      {
         return aliasName != null && aliasName.length() > 0;
      }

      @Override
      public String getFieldName()
      {
         return m_field.getName();
      }
   }
}
