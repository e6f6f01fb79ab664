/*
 * Runs a two-dimension sheet wizard over a dimension manager and keeps what the user picked or
 * named in m_dimensions. startWizard builds an AWizardHandler, whose constructor calls
 * createWizardPages; that call loads the dimension nodes and chooses the pages. The inner handler
 * moves the choose page's selection to the create page and, on finish, writes the typed names into
 * m_dimensions, rejecting names already used. checkSheet and isSheetEnabled answer questions about
 * the sheet that joins two dimension ids; isSheetEnabled reads the nodes loaded by
 * createWizardPages.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.client.common.bo.IBODimensionManager;
import com.quadetro.aris.client.common.bo.IBODimensionNode;
import com.quadetro.aris.client.common.bo.resources.AResourceFactory;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

public class ASheetWizard
{
  private IBODimensionManager m_manager;
  /**
   * Set only in createWizardPages; getDimension and checkDimension search the children of these
   * nodes.
   */
  private IBODimensionNode[] m_dimensionNodes;
  /**
   * Always holds two entries once createWizardPages has run without error.
   */
  private VBOItem[] m_dimensionTypes;
  /**
   * Holds the wizard's result: the choose page's selection, or two items named by the create page.
   */
  private VBOItem[] m_dimensions;
  private boolean m_bNewAllowed;
  private IResourceBundle m_bundle;

//#########################  public methods

  public ASheetWizard (IBODimensionManager manager, boolean bNewAllowed)
  {
    m_manager = manager;
    m_bNewAllowed = bNewAllowed;
  }

//  ---------------------------

  private IBODimensionManager getManager()
  {
    return m_manager;
  }

//  ---------------------------

  public boolean startWizard()
  {
    // The handler's constructor builds the pages, so the dimension nodes are loaded before the
    // dialog opens.
    AWizard wizard = new AWizard (getClientComp().getParentFrame(), createWizardHandler());
    return wizard.startDialog();
  }

//  ---------------------------

  private ADefaultWizardHandler createWizardHandler()
  {
    return new AWizardHandler();
  }

//  ---------------------------

  private IClientComponent getClientComp()
  {
    return getManager().getClientComp();
  }

//  ---------------------------

  private String getTitle()
  {
    return getBundle().getString ("ID_SHEET_WIZARD.DialogTitle.DBT");
  }

//  ---------------------------

	public VBOItem[] getDimensionTypes()
  {
		return m_dimensionTypes;
	}

//  ---------------------------

	public VBOItem[] getDimensions()
  {
		return m_dimensions;
	}

//  ---------------------------

	public boolean checkSheet (VActionObjectId[] ids)
  {
		// The manager is asked only when every id is permanent; otherwise, or if the manager
		// throws, the answer is false.
		if (checkArePermanent (ids))
    {
      try
      {
			  return getManager().checkSheet (getPermanentIds (ids));
      }
      catch (Exception e)
      {
        ADebug.printStackTrace (e);
      }
		}

    return false;
	}

//  ---------------------------

	public boolean isSheetEnabled (VActionObjectId[] ids)
  {
		// A temporary id or no shared sheet counts as enabled, so false comes only from an
		// existing sheet.
		if (checkArePermanent (ids))
    {
			IBODimensionNode sheet = getSheet (ids);

			if (sheet != null)
				return sheet.isEnabled();
		}

		return true;
	}

//#########################  private methods

	private IBODimensionNode getSheet (VActionObjectId[] ids)
  {
		// The sheet is the child that both dimensions share; ids needs at least two entries, and
		// only the first two are read.
		IBODimensionNode dimension1 = getDimension ((VNodeId)ids[0]);
		IBODimensionNode dimension2 = getDimension ((VNodeId)ids[1]);
		IBODimensionNode[] sheets1 = dimension1.getChildren();

		for (int i = 0; i < sheets1.length; ++i)
    {
			IBODimensionNode[] sheets2 = dimension2.getChildren();

			for (int j = 0; j < sheets2.length; ++j)
      {
				if (sheets1[i].getID().equals (sheets2[j].getID()))
          return sheets1[i];
			}
		}
		return null;
	}

//  ---------------------------

	private IBODimensionNode getDimension(VNodeId id)
  {
		// Dimensions are looked up one level below the top nodes, comparing ids with equals.
		for (int i = 0; i < m_dimensionNodes.length; ++i)
    {
			IBODimensionNode[] children = m_dimensionNodes[i].getChildren();

			for (int j = 0; j < children.length; ++j)
      {
				if (children[j].getID().equals (id))
          return children[j];
			}
		}
		return null;
	}

//  ---------------------------

	private static boolean checkArePermanent (VActionObjectId[] ids)
  {
		// An empty array passes, since no entry can fail.
		for (int i = 0; i < ids.length; ++i)
    {
			if (!ids[i].isPermanent())
        return false;
		}
    return true;
	}

//  ---------------------------

	private static VNodeId[] getPermanentIds (VActionObjectId[] ids)
  {
		VNodeId[] dimensionIds = new VNodeId[ids.length];

		for (int i = 0; i < ids.length; ++i)
    {
			// Each permanent id is cast to VNodeId, so every entry must be of that type.
			dimensionIds[i] = (VNodeId)ids[i];
		}

		return dimensionIds;
	}

//  ---------------------------

  public boolean isNewAllowed()
  {
    return m_bNewAllowed;
  }

//  ---------------------------

  private IWizardPage[] createWizardPages()
  {
      try
      {
        String[] dimensionNames;
        boolean bChildren;

        // Stored in the field so later handler calls and sheet lookups can reuse the nodes.
        m_dimensionNodes = getManager().getDimensionNodes();

        bChildren = false;

        m_dimensionTypes = new VBOItem[2];

        // With no nodes, both types get a temporary id and a default name from the bundle.
        if (m_dimensionNodes.length == 0)
        { // no dimension nodes yet
          dimensionNames = new String[] {getString ("Dimension1", "DBI"),
                                         getString ("Dimension2", "DBI")};

          for (int i = 0; i < m_dimensionTypes.length; ++i)
            m_dimensionTypes[i] = new VBOItem (new VTempNodeIdImpl(0), dimensionNames[i]);
        }
        else
        {
          dimensionNames = new String[m_dimensionNodes.length];

          // Only the first two nodes become types, matching the two slots of m_dimensionTypes.
          for (int i = 0; i < m_dimensionTypes.length; ++i)
          {
            IBODimensionNode dimensionNode = m_dimensionNodes[i];

            dimensionNames[i] = dimensionNode.getName();
            m_dimensionTypes[i] = new VBOItem(dimensionNode.getID(), dimensionNode.getName());

            // One node with children is enough to offer choosing existing dimensions.
            bChildren |= (m_dimensionNodes[i].getChildren().length > 0);
          }
        }

        // With existing children the choose page comes first; the create page is added as page 1
        // only when new dimensions are allowed.
        if (bChildren)
        {
          IWizardPage[] pages;

          if (isNewAllowed())
          {
            pages = new IWizardPage[2];
            pages[1] = new ACreateDimPage (dimensionNames, getContextKey(), getBundle());
          }
          else
          {
            pages = new IWizardPage[1];
          }
          pages[0] = new AChooseDimPage (this, dimensionNames, m_dimensionNodes, getBundle());
          return pages;
        }

        // create the sheet of the new dimensions

        m_dimensions = new VBOItem[2];
        m_dimensions[0] = new VBOItem(new VTempNodeIdImpl(0), "");
        m_dimensions[1] = new VBOItem(new VTempNodeIdImpl(0), "");

        return new IWizardPage[]
        { new ACreateDimPage (dimensionNames, getContextKey(), getBundle()), };
      }
      catch (Exception ex)
      {
        // On failure the handler gets null instead of pages.
        ADebug.printStackTrace (ex);
        return null;
      }
    }

//#########################  private classes

  private class AWizardHandler extends ADefaultWizardHandler
  {

    private AWizardHandler()
    {
      // Arguments are evaluated left to right, so getTitle creates the bundle before
      // createWizardPages calls getString, which reads m_bundle directly.
      super (ASheetWizard.this.getTitle(), "SheetWizard", createWizardPages(), ARegistry.getInstance());
    }

//    ---------------------------

    public boolean canGotoNextPage (IPage page)
    {
      // The page is cast to AChooseDimPage, so this is expected only for the choose page.
      AChooseDimPage choosePage = (AChooseDimPage)page;

      m_dimensions = (VBOItem[])choosePage.getInput();

      // Moving on is allowed only when the user asked for new dimensions; the create page then
      // gets the current items.
      if (choosePage.isNewDimensions())
      {
        ACreateDimPage createPage = (ACreateDimPage)getNextPage (page);

        createPage.setInput (m_dimensions);

        return true;
      }
      return false;
    }

//    ---------------------------

    public boolean handleFinish()
    {
      return extractDimensionNames();
    }

//#########################  private methods

    private boolean extractDimensionNames()
    {
      // Finish reads the page that is showing, which is either the choose page or the create page.
      IWizardPage wizardPage = (IWizardPage)getPageForIndex (getActualStepIndex());

      if (wizardPage instanceof AChooseDimPage)
      {
        m_dimensions = (VBOItem[])wizardPage.getInput();

        return true;
      }

      // Any other page is taken as the create page, whose input is one name per dimension in the
      // same order as m_dimensions.
      String[] names = (String[])wizardPage.getInput();

      for (int i = 0; i < m_dimensions.length; ++i)
      {
        // The name is set before the check, so a rejected finish leaves the earlier items renamed;
        // the next finish overwrites them.
        m_dimensions[i].m_name = names[i];

        if (!checkDimension (m_dimensions[i]))
        {
          // Returning false after the warning refuses the finish, so the user can change the name.
          AMessageDialog.showWarningDialogComponent (wizardPage.getGuiPanel(),
              ATextHelper.FormatString (getString ("DimensionExists", "STR"),
                                        names[i]));

          return false;
        }
      }

      return true;
    }

//  ---------------------------

    /**
     * Checks that a new dimension's name is not already used by an existing dimension.
     * Permanent dimensions are always accepted.
     * @param dimension the dimension to check
     * @return false if a new dimension with an existing name was given
     */
    private boolean checkDimension (VBOItem dimension)
    {
      if (dimension.m_id.isPermanent())
        return true;

      // Names are compared case-sensitively with every child of every top node, for example a new
      // "Region" against an existing child "Region".
      for (int i = 0; i < m_dimensionNodes.length; ++i)
      {
        IBODimensionNode[] children = m_dimensionNodes[i].getChildren();

        for (int j = 0; j < children.length; ++j)
        {
          if (children[j].getName().equals (dimension.m_name))
            return false;
        }
      }
      return true;
    }
  }

//  ---------------------------

  private IResourceBundle getBundle()
  {
    ensureBundleCreated();
    return m_bundle;
  }

//  ---------------------------

  private void ensureBundleCreated()
  {
    // If the bundle cannot be loaded the field stays null, and the next call tries again.
    if (m_bundle == null)
    {
      try
      {
        m_bundle = AResourceFactory.getBundle (getManager().getInterfaceLocale());
      }
      catch (Exception ex)
      {
        ADebug.printStackTrace (ex);
      }
    }
  }

//  ---------------------------

  private static String getContextKey()
  {
    return "SHEET_WIZARD";
  }

//  ---------------------------

  private String getString (String name, String category)
  {
    // Uses m_bundle without ensureBundleCreated, so getBundle must have been called first.
    return m_bundle.getString (createResKey (name, category));
  }

//  ---------------------------

  private static String createResKey (String name, String category)
  {
    // For example "Dimension1" and "DBI" give the key "ID_SHEET_WIZARD.Dimension1.DBI".
    return new StringBuffer ("ID_SHEET_WIZARD.").append (name).append ('.').append (category).toString();
  }
}
