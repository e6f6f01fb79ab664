package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.gui.helper.IResourceAccessHandler;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrsRestriction;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.Frame;

//////////////////////////////////////////////////////////////////////////////
//----------------------------- class ARestrictAttrsDialog ----------------------//
//////////////////////////////////////////////////////////////////////////////

/**
 * Instances of this class represent the dialog for restricting attribute settings.
 */
class ARestrictAttrsDialog
{

   /**
    * These values are stored only to build the restriction page when startDialog runs.
    */
   private Frame m_ParentFrame;
   private IResourceAccessHandler m_ResourceAccessHandler;
   private IClientContainer m_ClientContainer;
   private IAttributeMethod m_Method;
   private AQuery m_query;

   //------------------------------------------------------------------------
   // Constructors
   //------------------------------------------------------------------------
   /**
    * Constructs a new <CODE>ARestrictAttrsDialog</CODE> instance.
    *
    */
   public ARestrictAttrsDialog(IClientContainer container, Frame parentFrame, IResourceAccessHandler resAccessHandler,
      IAttributeMethod method, AQuery query)
   {
      super();
      m_ClientContainer = container;
      m_ParentFrame = parentFrame;
      m_ResourceAccessHandler = resAccessHandler;
      m_Method = method;
      m_query = query;
   }

   //------------------------------------------------------------------------
   // Public Methods
   //------------------------------------------------------------------------

   /**
    * Invoked to start the restrict attributes dialog.
    *
    * @return the attribute restriction entered by the user, <CODE>null</CODE> if the dialog was cancelled,
    *         or an empty restriction if the query has no attributes
    */
   public IAttrsRestriction startDialog()
   {
      // An empty attribute list skips the dialog and yields an empty restriction, never null. Only
      // a cancelled dialog returns null.
      if (m_query.getAttrTypeNums().length > 0) // no restrict attributes dialog if there are no selected attributes
      {
         ARestrictAttrsPage restrictAttrsPage = new ARestrictAttrsPage(m_ClientContainer, m_ParentFrame, m_ResourceAccessHandler, m_Method, m_query);
         String resKey = "ID_RESTRICT_ATTRS_DIALOG";
         // The title key is composed as ID_RESTRICT_ATTRS_DIALOG.RestrictAttributes.DBT.
         String dialogTitle = m_ResourceAccessHandler.getBundle().getString(resKey + ".RestrictAttributes" + ".DBT");
         ADefaultActionDialogHandler defaultParameterHandler = new ADefaultActionDialogHandler(dialogTitle, resKey, restrictAttrsPage, true);
         AActionDialog attrDialog = new AActionDialog(m_ParentFrame, defaultParameterHandler);
         // Only a confirmed dialog returns the page's restriction; any other outcome returns null.
         if (attrDialog.startDialog()) {
            return restrictAttrsPage.getAttrsRestriction();
         }
         return null;
      }
      return new AAttrsRestriction();
   }

}
