package com.quadetro.aris.client.components.simulation.model.logic.animation.objects;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Color;
import java.awt.Point;

/**
 * Base class for all model occurrence in the simulation<br>
 */
public abstract class ASimAnimBaseOcc implements ISimAnimOcc
{
  // Color before modification, the object fill colors are changed to show some statistic info
  private java.awt.Color mOldColorFirst;
  private java.awt.Color mOldColorSecond;
  /**
   * Read once in init and reused for every later setFillColor of the blend.
   */
  private int mFillType ; 
  
  // The object occurence which should be modify for the simulation
  protected IOcc mOcc;
  
  private boolean mIsOldColorInUse = false;
  
  /**
   * Expected array format [i][j]:
<ul>
<li> i - attributes description</li>
<li> [0][] - attributes port values</li>
<li> [1][] - attributes numbers</li>
<li> [2][] - alignment</li>
<li> [3][] - flags</li>
</ul>
  */
   
  private int[][] mUserDefinedAttributes;
  private Point[] mUserDefinedAttributesOffset;
  private boolean mIsColorable = true;

  /**
   * Public constructor<br>
   * 
   * @param occ The model occurrence which will be modify for the simulation
   */
  public ASimAnimBaseOcc( IOcc occ )
  {
    mOcc = occ;
  }

  /**
   * Init the object occurrence: <br>
   * Store the current color and init the attributes used for this class <br>
   * 
   * @param designer The web designer
   * @param model The model
   */
  public void init( IDesigner designer, IModel model ) throws AMacroException
  {
    IMethod method = ( (IArisLoginInfo)AObjectAccessor.getNodeId( model ).getDatabaseContext().getLoginInfo() ).getCurrentMethod();
    mFillType = designer.getFillType( model, mOcc );
    
    mOldColorFirst = designer.getFillColor( model, mOcc );
    mOldColorSecond = designer.getFillColor2( model, mOcc ); 
    
    // Save the old colors
    if( method.isColorableSymbol( designer.getSymbol( model, (IObjOcc)mOcc ) ) )
    {
      // A symbol with no fill or plain white would blend from white to white and never change, so
      // it gets DEFAULT_COLOR as its full-ratio color.
      if( ( mOldColorFirst == null || mOldColorFirst.equals( Color.WHITE ) ) && ( mOldColorSecond == null  || mOldColorSecond.equals( Color.WHITE ) ) )
        mOldColorFirst = ISimAnimOcc.DEFAULT_COLOR;
      mIsColorable = true;
    }
    else
    {
      // Non-colorable symbols are never recolored by updateColorAccordingToRatio or uncolorOcc.
      mIsColorable = false;
    }
    // Save the old attribute info
    IAttrOcc[] attrOccs = designer.getAttrOccs( model, mOcc );
    // One row per attribute occurrence, with columns port, attribute type number, alignment and
    // flags. showAttrOccs mode 202 rebuilds the occurrences from these rows.
    mUserDefinedAttributes = new int[ attrOccs.length ][ 4 ];
    // Parallel to the rows above. The offset is used instead of the port when the port is 12.
    mUserDefinedAttributesOffset = new Point[ attrOccs.length ];

    for( int n = 0; n < attrOccs.length; ++n )
    {
      mUserDefinedAttributes[ n ][ 0 ] = designer.getPort( model, attrOccs[ n ] );
      mUserDefinedAttributes[ n ][ 1 ] = designer.getAttrTypeNum( model, attrOccs[ n ] );
      mUserDefinedAttributes[ n ][ 2 ] = designer.getAlignment( model, attrOccs[ n ] );
      mUserDefinedAttributes[ n ][ 3 ] = designer.getFlags( model, attrOccs[ n ] );
      mUserDefinedAttributesOffset[ n ] = designer.getOffset( model, attrOccs[ n ] );
    }
  }

  /**
   * Get the color used for the object before animation started
   * 
   * @return java.awt.Color
   */
  protected java.awt.Color getOldColorFirst()
  {
    return mOldColorFirst;
  }

  /**
   * Set the color used for the object before animation started
   * 
   * @param oldColor The old color to set
   */
  protected void setOldColorFirst( java.awt.Color oldColor )
  {
    mOldColorFirst = oldColor;
  }

  /**
   * Returns true if the color is used for animation, false otherwise
   * 
   * @return boolean
   */
  protected boolean isOldColorInUse()
  {
    return mIsOldColorInUse;
  }

  /**
   * Set the color as the used color for animation
   * 
   * @param isColorized if true, the color is set as the used color toggle, set false otherwise
   */
  protected void setOldColorInUse( boolean isColorized )
  {
    mIsOldColorInUse = isColorized;
  }
  
  /**
   * Get the model occurrence which should be animated
   * @return {@link IOcc}
   */
  public IOcc getOcc()
  {
    return mOcc;
  }
  
  /**
   * Update the color according to the ratio
   * 
   * @param designer The web designer
   * @param model The model
   * @param ratio The ratio 
   * @throws AMacroException On problems with designer library
   */
  public void updateColorAccordingToRatio( IDesigner designer, IModel model, float ratio ) throws AMacroException
  {
    if( mIsColorable )
    {
      // Ratios are clamped: 1 or more restores the saved colors, 0 or less gives white, and
      // anything between blends.
      if( ratio >= 1.0f )
      {
        designer.setFillColor( model, mOcc, mOldColorFirst, mOldColorSecond, mFillType );
      }
      else if( ratio <= 0.0f )
      {
        designer.setFillColor( model, mOcc, Color.WHITE, Color.WHITE, mFillType );
      }
      else
      {
        // A null second color stays null after blending.
        designer.setFillColor( model, mOcc, computeColor( mOldColorFirst, ratio ), computeColor( mOldColorSecond, ratio ), mFillType );
      }
    }
  }

  /**
   * Compute a color blended between White and the input color by the ratio
   * 
   * @param inputColor The input color
   * @param ratio The ratio to use
   * @return Color The blended color
   */
  protected static Color computeColor( Color inputColor, float ratio )
  {
    // Each channel moves linearly from 255 toward the input. For 208 and ratio 0.5: 255 - 47 * 0.5
    // = 231.5, truncated to 231. A ratio outside 0..1 can give a channel outside 0..255, which the
    // Color constructor rejects. updateColorAccordingToRatio only passes values strictly between 0
    // and 1.
    if( inputColor != null )
    {
      return new Color( (int)( (float)Color.WHITE.getRed() - (float)( Color.WHITE.getRed() - inputColor.getRed() ) * ratio ), (int)( (float)Color.WHITE.getGreen()
          - (float)( Color.WHITE.getGreen() - inputColor.getGreen() ) * ratio ),
          (int)( (float)Color.WHITE.getBlue() - (float)( Color.WHITE.getBlue() - inputColor.getBlue() ) * ratio ) );
    }
    else
    {
      return null;
    }
  }

  /**
   * Replace the attribute occurrences by the simulation attributes filled with initial values
   * @param designer
   * @param model
   * @param displayMode
   * @throws AMacroException
   * @throws AMethodException
   */
  public void createAttrOccs( IDesigner designer, IModel model, int displayMode ) throws AMacroException, AMethodException
  {
    IMethod method = ( (IArisLoginInfo)AObjectAccessor.getNodeId( model ).getDatabaseContext().getLoginInfo() ).getCurrentMethod();
    // Only mode 201 does anything. Other modes leave the current attribute occurrences untouched.
    if( displayMode == 201 )
    {
      hideAttrOccs( designer, model );
      IObjDef objDef = (IObjDef)designer.getDefinition( mOcc );
      // Row 0 holds attribute type numbers, which are checked against the method and written to
      // the definition. Row 1 is passed as the first createAttrOcc argument and must be at least
      // as long as row 0.
      int[][] attributesNum = getSimAttributesNum();
      if( attributesNum.length != 0 )
      {
        for( int i = 0; i < attributesNum[ 0 ].length; i++ )
        {
          // Don't write attributes if they are disabled for this method  
          if( !method.isAllowedAttr( objDef.getItemKind(), objDef.getType(), attributesNum[ 0 ][ i ] ) )
            continue;

          designer.createAttrOcc( model, mOcc, attributesNum[ 1 ][ i ], attributesNum[ 0 ][ i ], 0 );
          // Fill the attribute with its initial value
          Object defValue = ASimAnimationUtilities.createInitialAttrValue( method.getAttrTypeTblEntry( attributesNum[ 0 ][ i ] ), method );
          // The initial value is written to the definition, not to this occurrence.
          designer.setAttribute( model, objDef, attributesNum[ 0 ][ i ], defValue, designer.getLanguage( model ) );
        }
      }
    }
  }

  /**
   * Hide the objects occurrence attribute occurrences
   * @param designer
   * @param model
   * @throws AMacroException
   */
  public void hideAttrOccs( IDesigner designer, IModel model ) throws AMacroException
  {
    IAttrOcc[] attrOccs = designer.getAttrOccs( model, mOcc );
    for( int i = 0; i < attrOccs.length; i++ )
    {
      // Attribute types 1 and 2147 stay visible
      if( designer.getAttrTypeNum( model, attrOccs[ i ] ) == 1 || designer.getAttrTypeNum( model, attrOccs[ i ] ) == 2147 )
      {
        continue;
      }
      designer.deleteAttrOcc( model, attrOccs[ i ] );
    }
  }

  /**
   * Show the object occurences attributes, either the user defined or the simulation attributes 
   * @param designer
   * @param model
   * @param displayMode
   * @throws AMacroException
   * @throws AMethodException
   */
  public void showAttrOccs( IDesigner designer, IModel model, int displayMode ) throws AMacroException, AMethodException
  {
    IMethod method = ( (IArisLoginInfo)AObjectAccessor.getNodeId( model ).getDatabaseContext().getLoginInfo() ).getCurrentMethod();
    IObjDef objDef = (IObjDef)designer.getDefinition( mOcc );
    switch( displayMode )
    {
    // Insert available attributes to the object
      case 201:
        // Unlike createAttrOccs, this neither hides existing occurrences nor writes initial
        // values.
        int[][] attrNum = getSimAttributesNum();
        if( attrNum.length != 0 )
        {
          for( int i = 0; i < attrNum[ 0 ].length; i++ )
          {
            // Don't show attributes if they are disabled for this method               
            if( !method.isAllowedAttr( objDef.getItemKind(), objDef.getType(), attrNum[ 0 ][ i ] ) )
              continue;
            designer.createAttrOcc( model, mOcc, attrNum[ 1 ][ i ], attrNum[ 0 ][ i ], 0 );
          }
        }
        break;
      // Insert the used attribute occurrences previously saved before the animation hided them
      case 202:
        // Before init has run there is nothing to restore.
        if( mUserDefinedAttributes == null )
          return;
        for( int i = 0; i < mUserDefinedAttributes.length; i++ )
        {
          if( mUserDefinedAttributes[ i ] == null || !method.isAllowedAttr( objDef.getItemKind(), objDef.getType(), mUserDefinedAttributes[ i ][ 1 ] ) )
            continue;
          // Port 12 is placed by its stored offset
          if( mUserDefinedAttributes[ i ][ 0 ] != 12 )
            designer.createAttrOcc( model, mOcc, mUserDefinedAttributes[ i ][ 0 ], mUserDefinedAttributes[ i ][ 1 ], mUserDefinedAttributes[ i ][ 2 ],
                mUserDefinedAttributes[ i ][ 3 ] );
          else
            designer.createAttrOcc( model, mOcc, mUserDefinedAttributesOffset[ i ], mUserDefinedAttributes[ i ][ 1 ], mUserDefinedAttributes[ i ][ 2 ],
                mUserDefinedAttributes[ i ][ 3 ] );
        }
        break;
      default :
        break;
    }
  }

  public void uncolorOcc( IDesigner designer, IModel model ) throws AMacroException
  {
    // Resets to the common fill color, not the colors saved in init, and does not reapply the
    // saved fill type.
    if( mIsColorable )
    {
      // The normal fill color for all objects must be set
      designer.setFillColor( model, mOcc, ASimAnimationUtilities.OBJECT_FILL_COLOR );
      setOldColorInUse( false );
    }
  }

  /**
   * Get the SimAttributesNum array
   * @return the simulation attribute numbers as requested by
   *         getSimAttributesNum
   */
  public abstract int[][] getSimAttributesNum();

}
