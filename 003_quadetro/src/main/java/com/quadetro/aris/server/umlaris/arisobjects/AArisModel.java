/*
 * Wraps a server-side IModel so callers of IArisModel can read and change its drawing settings,
 * lanes, occurrences and assignment symbol. Each accessor casts the object from getArisObject() to
 * IModel and delegates to it. An AULException is printed and replaced by a fallback value, so
 * callers get defaults instead of exceptions. Boolean settings share one flags integer on the
 * model. They are read through getFlag and written through modifyFlags as read-modify-write, so
 * each setter changes only its own bit. Language-dependent lookups use the environment's current
 * language.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRelationOcc;
import com.quadetro.aris.server.ul.aris.ITextOcc;
import com.quadetro.aris.server.ul.aris.IUnion;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhBitmap;

import java.awt.Color;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class AArisModel extends AArisAttrDefObject implements  IArisModel
{
    
    /**
     * Holds the assignment symbol after getAssignmentSymbol first loads it, for the lifetime of
     * this wrapper. Nothing in this class resets it, so later changes to the stored BLOB are not
     * seen by this instance.
     */
    private AMetafile m_cachedAssignmentSymbol = null;

    public AArisModel(IModel p_Model, AArisEnvironment p_ArisEnv) 
    {
        super(p_Model,p_ArisEnv);
    }

    public void deleteIArisLane(IArisLane p_arisLane) 
    {
        p_arisLane.delete();
    }

    /**
     * Collects object, connection, relation, text and com occurrences, then graphic objects, then
     * top-level unions into one HashSet, each wrapped in a new object; wrappers that are equal
     * collapse into one. Returns null, not an empty set, if any model query throws AULException.
     */
    public Collection getAllIArisOccs() 
    {
        try 
        {
            HashSet aoccs = new HashSet();
            IOcc[] occs = ((IModel)getArisObject()).getOccsEx();            
            for (int i=0; i<occs.length;i++)
            {
                aoccs.add(createOccurrence(occs[i]));
            }
            
            IGfxObj[] gfxObjs = ((IModel)getArisObject()).getGfxObjs();
            
            for (int i=0; i<gfxObjs.length; i++)
            {
                AArisObject o = createGfxObj(gfxObjs[i]);
                // createGfxObj returns null for symbol graphics, so those are left out rather than
                // added as null entries.
                if(o!=null) aoccs.add(o);
            }
            
            IUnion[] unions = ((IModel)getArisObject()).getTopLevelUnions();
            for (int i=0; i<unions.length; i++)
            {
                aoccs.add(new AArisUnion(unions[i],getArisEnvironment()));
            }
       
            return aoccs;
        }
        catch (AULException e)
        {
            e.printStackTrace();
            return null;
        }
       
    }

 
    /**
     * Maps the graphic type code: 0 yields a rectangle wrapper and 1 yields null. A null argument
     * or any other code is printed and ends in a RuntimeException, which getAllIArisOccs does not
     * catch.
     */
    private AArisObject createGfxObj(IGfxObj _gfxObj) throws AULException
    {
        
        if(_gfxObj != null)
        {
            switch (_gfxObj.getType())
            {
                // rectangle
                case 0: return new AArisGfxRectOcc(_gfxObj,getArisEnvironment());
                // symbol
                case 1: return null;
            }
        }
        
        System.out.println("AArisModel.createGfxObj(IGfxObj): Invalid Occ-Type found "); 
        throw new RuntimeException("AArisModel.createGfxObj(IGfxObj): Invalid Occ-Type found");       

    }
    /**
     * Picks the wrapper by the first interface the occurrence implements, checked in this order.
     * Connection and relation occurrences both get AArisBaseCxnOcc. An occurrence matching none of
     * the five types throws an unchecked RuntimeException.
     */
    private AArisObject createOccurrence(IOcc occ) throws AULException
    {
        if(occ instanceof IObjOcc)
        {
            return new AArisObjOcc(occ,getArisEnvironment());
        }
        if(occ instanceof ICxnOcc)
        {
            return new AArisBaseCxnOcc(occ,getArisEnvironment());
        }
        if(occ instanceof IRelationOcc)
        {
            return new AArisBaseCxnOcc(occ,getArisEnvironment());
        }
        if(occ instanceof ITextOcc)
        {
            return new AArisTextOcc(occ,getArisEnvironment());
        }
        if(occ instanceof IComOcc)
        {
            return new AArisComOcc(occ,getArisEnvironment());
        }
        
        System.out.println("AArisModel.createOccurrence(IOcc): Invalid Occ-Type found "); 
        throw new RuntimeException("AArisModel.createOccurrence(IOcc): Invalid Occ-Type found");       
    }

    
    public int getArcRadius() 
    {
        int radius = 0;
        try 
        {
            radius = ((IModel)getArisObject()).getArcRadius();
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
        return radius;
    }

    /**
     * Reads the background BLOB attribute in the current language. Returns null if the attribute
     * is missing, is not a BLOB definition, is empty, or cannot be parsed as a bitmap.
     */
    public Image getBackgroundImage() {
        // attribute type of the background image BLOB
        IArisAttrDef def = getIArisAttrDef(1293, getLanguage());
        
        if(def!=null && ((AArisAttrDef)def).getArisObject() instanceof IAttrBLOBDef)
        {
            // Starts empty so that a failed read falls through to the empty check below and
            // returns null.
            byte[] imageAsBytes = new byte[0];
            try
            {
                imageAsBytes = ((IAttrBLOBDef)((AArisAttrDef)def).getArisObject()).getBLOB().getBytes();
            } catch (AULException e)
            {
                e.printStackTrace();
            }
            if(imageAsBytes == null || imageAsBytes.length == 0)
                return null;

            // The first 14 bytes of the stored BLOB are skipped and only the rest is parsed; for
            // example, a 1014-byte BLOB gives a 1000-byte buffer copied from offset 14.
            int startIndex = 14;
            int length = imageAsBytes.length-startIndex;
            byte[] writeBuffer = new byte[length];
            
            System.arraycopy(imageAsBytes, startIndex, writeBuffer, 0, length);
            AEnhBitmap image = null;
            try {
                image = new AEnhBitmap(writeBuffer);    
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(image == null)
                return null;
            
            Image iImage = image.getBufferedImage(null,null);
            
            return iImage;
        }
        return null;
    }

    /**
     * Converts the model's integer color through AGraphicsBrush; white is returned when the read
     * fails.
     */
    public Color getBackGroundJavaColor() 
    {
        try 
        {
            int intColor = ((IModel)getArisObject()).getBgColor();
            return AGraphicsBrush.toJavaColor(intColor);
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
        return Color.WHITE;
    }

    public boolean getBlackWhitePrinting() 
    {
        return getFlag(1);
    }

    public void changeFlag(int flag, boolean set) 
    {
        modifyFlags(flag, set);
    }

    public int getCurveRadius() 
    {
        int curveRadius = 0;
        try 
        {
            curveRadius = ((IModel)getArisObject()).getCurveRadius();
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
        return curveRadius;
    }

    /**
     * True only when every bit of p_flags is set: with flags 0b0101, getFlag(4) is true but
     * getFlag(6) is false because bit value 2 is clear. A failed read also gives false.
     */
    public boolean getFlag(int p_flags) 
    {
        try 
        {
            int flags = ((IModel)getArisObject()).getFlags();
            if((flags & p_flags) == p_flags)
                return true;
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
        return false;
    }

    public short getGridSize() 
    {
        try 
        {
            return ((IModel)getArisObject()).getGridSize();
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Builds the parent group's path string in the current language. Returns an empty string when
     * no language is set or the lookup fails.
     */
    public String getGroupPath()
    {
        IArisLanguage lang;
        try 
        {
            
            lang = getLanguage();
            if(lang == null)
                return "";
            ILanguage ilang = (ILanguage) ((AArisLanguage)lang).getArisObject();
            String t = ((IModel)getArisObject()).getParentGroup().getPathString(ilang, false);
            return t;

        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Looks up the model type number in the current method's model type table. Any exception,
     * including one from a missing table entry, is logged and yields an empty string.
     */
    public String getTypeName()
    {
        int typenum = getArisItemTypeNum();
        try
        {
            return getArisObject().getManager().getCurrentMethodInstance().getIModelMethod()
                .getModelTypeTblEntry(typenum).ModelName;
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
        return "";
    }
    
    /**
     * Orientation 1 selects the lanes returned here and 0 those of getVerticalIArisLanes; both
     * filter through getLanes.
     */
    public Collection getHorizontalIArisLanes() 
    {
        return getLanes((short) 1);
    }

    public Collection getVerticalIArisLanes() 
    {
        return getLanes((short) 0);
    }

    public IArisLanguage getIArisLanguage() 
    {
        return getLanguage();
    }

    public IArisEnvironment getIArisEnvironment()
    {
        return this.getArisEnvironment();
    }
    
    
    public IArisGroup getIArisGroup() 
    {
        try 
        {
           return new AArisGroup(((IModel)getArisObject()).getParentGroup(),getArisEnvironment());
        } catch (AULException e) 
        {
            e.printStackTrace();
        }
        return null;
    }

    public String getLinkURL() 
    {
        return new String("");
    }

    public String getDefaultDisplayOptions() 
    {
        return new String("");
    }

     public int getPlacedAttrHandling() 
     {
          try 
          {
               return ((IModel)getArisObject()).getAttributeHandling();
          } catch (AULException e) 
          {
              e.printStackTrace();
          }
          return 0;
     }

    public boolean getPrintOrientationLandscape() 
    {
        return getFlag(1024);
    }

    public boolean getHideAssignmentSymbol()
    {
        return getFlag(2);
    }

    public void setHideAssignmentSymbol(boolean b)
    {
        modifyFlags(2,b);
        
    }

    /**
     * Falls back to 100 when the read fails, as getScale does.
     */
    public short getPrintScale() 
    {
        try 
        {
            return ((IModel)getArisObject()).getPrintScale();
        } catch (AULException e) 
        {
            e.printStackTrace();
        }
        return 100;
    }

    public short getScale() 
    {
        try 
        {
            return ((IModel)getArisObject()).getScale();
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
        return 100;
    }

    
    public boolean getTextOpaque() 
    {
        return getFlag(4);
    }

    public boolean isBackgroundImageVisible() 
    {
        return getFlag(16);
    }

    public boolean isGridActive() 
    {
        return getFlag(64);
    }

    public boolean isNewEdgeOrthogonal() 
    {
        return getFlag(128);
    }

    public void saveDefinitions(IArisAttrDefObject[] definitions) 
    {

    }

    public void setArcRadius(int radius) 
    {
        try 
        {
            ((IModel)getArisObject()).setArcRadius(radius);
        } catch (AULException e) 
        {
            e.printStackTrace();
        }
    }

    public void setBackgroundImageVisible(boolean visible) 
    {
        modifyFlags(16, visible);
    }

    /**
     * Reverse of getBackGroundJavaColor: the Java color is turned into the model's integer form
     * before it is stored.
     */
    public void setBackGroundJavaColor(Color javaColor) 
    {
        try
        {
            int intColor = AGraphicsBrush.toArisColor(javaColor);
            ((IModel)getArisObject()).setBgColor(intColor);            
        } 
        catch (AULException e)
        {
            e.printStackTrace();
        }
    }

    public void setBlackWhitePrinting(boolean bw) 
    {
        modifyFlags(1, bw);
    }

    public void setCurveRadius(int radius) 
    {
        try 
        {
            ((IModel)getArisObject()).setCurveRadius(radius);
            
        } catch (AULException e) 
        {
            e.printStackTrace();
        }
    }

    public void setGridActive(boolean gridActive) 
    {
        modifyFlags(64, gridActive);
    }

    public void setGridSize(short size) 
    {
        try 
        {
            ((IModel)getArisObject()).setGridSize(size);
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
    }

    public void setIsNewEdgeOrthogonal(boolean isOrthogal) 
    {
        modifyFlags(128, isOrthogal);
    }

    /**
     * The int is cast to short, the type the model setter takes.
     */
    public void setPlacedAttrHandling(int attrHandling) 
    {
        try 
        {
            ((IModel)getArisObject()).setAttributeHandling((short) attrHandling); 
        } catch (AULException e) 
        {
            e.printStackTrace();
        }
    }

    public void setPrintOrientationLandscape(boolean landscape) 
    {
        modifyFlags(1024, landscape);
    }

    public void setPrintScale(short scale) 
    {
        try 
        {
            ((IModel)getArisObject()).setPrintScale(scale);
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
    }

    public void setScale(short scale) 
    {
        try 
        {
            ((IModel)getArisObject()).setScale(scale);
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
    }

    public void setTextOpaque(boolean textOpaque)
    {
        modifyFlags(4, textOpaque);        
    }
    
    
    /**
     * Returns -1 when the type number cannot be read; getTypeName passes that value on to the type
     * table lookup.
     */
    protected int getArisItemTypeNum() 
    {
        try 
        {
            return ((IModel)getArisObject()).getTypeNum();
        } catch (AULException e) 
        {
            e.printStackTrace();
        }
        return -1;
    }

    private void setFlags(int flags)
    {
        try 
        {            
            ((IModel)getArisObject()).setFlags(flags);
        } 
        catch (AULException e) 
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the whole flags word, or -1 if it cannot be read.
     */
    public int getFlags() 
    {
        try 
        {
            return ((IModel)getArisObject()).getFlags();            
        } catch (AULException e) 
        {
            e.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Read-modify-write on the flags word: setting ORs the bit in, and clearing ANDs with its
     * complement. Example: flags 0b0110 with flag 2 and set false give 0b0100; with flag 1 and set
     * true they give 0b0111. Each call re-reads the word, so bits written by an earlier call are
     * kept.
     */
    private void modifyFlags(int flag, boolean set)
    {
        if(set)
        {
            setFlags ( getFlags() | flag );
        }
        else
        {
            setFlags ( getFlags() & (~flag) );
        }        
    }
    
    /**
     * Filters all lanes of the model by orientation and wraps the matches. A read failure returns
     * whatever was collected so far, which may be an empty set.
     */
    private Collection getLanes(short orientation)
    {
        HashSet results = new HashSet();
        try
        {
            ILane[] arisLanes = ((IModel)getArisObject()).getLanes();
            for (int i = 0; i < arisLanes.length; i++)
            {
                ILane lane = arisLanes[i];
                if(lane.getOrientation() == orientation )
                {
                    results.add(new AArisLane(lane,getArisEnvironment()));
                }
            }
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        return results;
    }
    /**
     * The language comes from the shared environment, so every language-dependent lookup in this
     * class follows the environment's current setting.
     */
    private IArisLanguage getLanguage() 
    {
        return getArisEnvironment().getIArisLanguage();
    }

    public IGUID getGUID()
    {
        try
        {
            return ((IModel)getArisObject()).getGUID();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
       
        return null;
    }

    public boolean checkpointWasApplied() {
        return false;
    }
    
    public Collection getLinkedObjdefs()
    {
        try
        {
            IObjDef[] defs = ((IModel)getArisObject()).getLinkedObjDefs();
            Collection coll = new ArrayList();
            for(int i=0; i<defs.length; i++)
            {
                coll.add(new AArisObjDef(defs[i],getArisEnvironment()));
            }
            return coll;
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        return new ArrayList();
    }
    
    /**
     * Creates a new AArisAssignment around this model on each call.
     */
    public IArisModelInfo getArisModelInfo()
    {
        return new AArisAssignment(this);
    }
    
    /**
     * Reports write access from the model; if the check itself throws, true is returned.
     */
    public boolean hasWriteAccess() 
    {
    	try
    	{
			return ((IModel)getArisObject()).isWriteAllowed();
		}
    	catch (AULException e)
    	{
			e.printStackTrace();
		}
    	return true;
    }
    
   
    /**
     * Returns the cached symbol if there is one. Otherwise it loads the symbol BLOB attribute
     * definition from the database in the current language and parses it as a metafile. If loading
     * yields nothing or throws, the method-level metafile from AMetafileCache is cached and
     * returned instead.
     */
    public AMetafile getAssignmentSymbol()
    {
        if(m_cachedAssignmentSymbol != null)
            return m_cachedAssignmentSymbol;
        
        try
        {
            IArisRoot root = getArisEnvironment().getArisRoot();
            // Returns before the fallback below, so a missing root gives null and nothing is
            // cached.
            if(root == null)
                return null;

            ILanguage lang = (ILanguage)((AArisLanguage)getLanguage()).getArisObject();       
            
            // attribute type of the assignment symbol BLOB
            IAttrBLOBDef assignmentSymbol = (IAttrBLOBDef) root.
                getDatabase().getAttrDef(2265,lang);
            if(assignmentSymbol != null)
            {
                ByteArrayInputStream bais = new ByteArrayInputStream(assignmentSymbol.getBLOB().getBytes());
                m_cachedAssignmentSymbol = new AArisMetafile(bais);
                bais.close();
            }
        }
        catch (Exception e)
        {
           ADebug.printStackTrace(e);
        }
        
        // Reached when the attribute is absent or loading threw; the default symbol is cached the
        // same way as a loaded one.
        if(m_cachedAssignmentSymbol == null)
        {
            m_cachedAssignmentSymbol = AMetafileCache.getMetafile(getArisEnvironment().getIMethod(), 405);
        }
        
        return m_cachedAssignmentSymbol;
    }

    

}
