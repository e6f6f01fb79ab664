package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLanePropertiesData;
import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.util.List;

/**
 * An instance of this class is used as the default IBPModelDrawer for the Businesspublisher,
 * it will be set in the ABPDrawerFactoryImpl.
 *
 */
class ABPModelDrawerImpl implements IBPModelDrawer {

    /** The LaneDrawer used to painting Headers/Lanes */
    private static ILaneDrawer m_laneDrawer = new DefaultLaneDrawer();

    private String m_ID;

    ABPModelDrawerImpl(String p_ID){
    	m_ID = p_ID;
    }

    @Override
    public final String getDrawerID(){
    	return m_ID;
    }

    @Override
    public boolean isCacheable(){
    	// Always reports cacheable, regardless of model or options.
    	return true;
    }


	@Override
	public void draw(IDesignerModel p_model, AGraphics p_g, IBPModelDrawOptions p_drawOptions) {
		// Always requests both header kinds. drawLanes still draws nothing for a model that is not
		// a lane model.
		drawImpl(p_model, p_g, true, true, p_drawOptions);
	}

	@Override
	public void print(IDesignerModel p_model, AGraphics p_g, boolean p_hasHorizontalHeaders, boolean p_hasVerticalHeaders,
			IBPModelDrawOptions p_drawOptions) {
		// Unlike draw, the caller chooses which header kinds appear.
		drawImpl(p_model, p_g, p_hasHorizontalHeaders, p_hasVerticalHeaders, p_drawOptions);
	}

	private void drawImpl(IDesignerModel p_model, AGraphics p_g, boolean p_hasHorizontalHeaders, boolean p_hasVerticalHeaders,
			IBPModelDrawOptions p_drawOptions){
	    // Resolve the options first: the argument, then the model's own, then fresh defaults. No
	    // null reaches the getters below.
	    p_drawOptions = getModelDrawOptions(p_drawOptions, p_model);

        // Objects are painted in this list's order, so later entries cover earlier ones where they
        // overlap.
        List<IDesignerHasUnion> allModelObjektsList = AModelHelper.expandAndSort(p_model.getSortedDesignerOccs());

        boolean isDrawBackground = p_drawOptions.drawBackground();
        /*
         * Normally the scale factor is given in percent, but it has two utilities
         * which expect a proportion
         */
        double scaleFactor = p_drawOptions.getScaleInPercent();
        Rectangle originalClip = p_drawOptions.getClip();
        boolean clipIsNull = originalClip == null;
        // Scales p_g before anything is painted. The percent becomes a proportion: if
        // DBL_DEF_PERCENT is 100, a scale of 150 gives 1.5. The returned transform also supplies
        // the lane scales.
        AffineTransform graphicsTransformation = AModelDrawer.doScale(p_g, p_model, scaleFactor / ABPCommonGraphicHelper.DBL_DEF_PERCENT);

        //Dimension will always be null unless clip is null, in which case we always get a Dimension object
        Dimension drawingSize = clipIsNull ? AModelDrawer.getSizeWithHeader(p_model, p_g, scaleFactor / ABPCommonGraphicHelper.DBL_DEF_PERCENT) : null;
        // the clip area (in order to know which objects are visible)
        Rectangle graphicsClip = clipIsNull ? new Rectangle(0, 0, drawingSize.width, drawingSize.height) : originalClip;

        // Background comes first because the lanes and objects painted afterwards must lie on top
        // of it.
        if (isDrawBackground){
        	AModelDrawer.drawBackground(p_g, p_model); // paint the model background
        }
        else{
        	AModelDrawer.drawClearedBackground(p_g, ABPCommonGraphicHelper.NO_BACKGROUND_COLOR); // clear the background
        }

        // Lanes are drawn before objects, so objects cover lane separators and headers.
        if (p_hasHorizontalHeaders || p_hasVerticalHeaders)
        {
            drawLanes(p_g, graphicsClip, p_model,
                    graphicsTransformation.getScaleX(), graphicsTransformation.getScaleY(), scaleFactor,
                    p_hasHorizontalHeaders, p_hasVerticalHeaders);
        }

        // With no clip, every object is drawn without a bounds test. graphicsClip then only feeds
        // drawLanes.
        for (IDesignerHasUnion curItem : allModelObjektsList)
        {
            // drawing only these objects that are in clip area
            if (clipIsNull || graphicsClip.intersects(curItem.getFullBoundingBox()))
            {
                // Items implementing IBPObjectDrawable use their own drawer and their own options.
                // All others fall back to the generic drawer.
                if (curItem instanceof IBPObjectDrawable)
                {
                	IBPObjectDrawable drawingItem = (IBPObjectDrawable) curItem;
                    // Both the per-object options and the resolved model options are passed on.
                    drawingItem.getDrawer().draw(curItem, p_g, drawingItem.getDrawOptions(), p_drawOptions);
                }
                else
                {
                    AArisObjectDrawer.draw(curItem, p_g);
                }
            }
        }
	}

	// returns the given p_drawOptions, else the model's own draw options, else a new ABPModelDrawOptionsImpl.
	private IBPModelDrawOptions getModelDrawOptions(IBPModelDrawOptions p_drawOptions, IDesignerModel p_model){
		if (p_drawOptions != null){
			return p_drawOptions;
		}

		if (p_model instanceof IBPModelDrawable){
			IBPModelDrawOptions modelDrawOptions = ((IBPModelDrawable)p_model).getDrawOptions();
			if (modelDrawOptions != null){
				return modelDrawOptions;
			}
		}

		// A new default instance per call; nothing is kept between calls.
		return new ABPModelDrawOptionsImpl();
	}

    /**
     * Draws the horizontal and vertical model lanes.
     *
     * @param p_g graphics to draw with
     * @param p_clip clipping area of the model
     * @param p_model model to draw
     * @param p_graphicsScaleX horizontal scale
     * @param p_graphicsScaleY vertical scale
     * @param p_printScale scale (must be larger than 0)
     * @param p_hasHorizontalHeaders flag for drawing horizontal headers
     * @param p_hasVerticalHeaders flag for drawing vertical headers
     */
    private void drawLanes(AGraphics p_g, Rectangle p_clip, IDesignerModel p_model,
            double p_graphicsScaleX, double p_graphicsScaleY, double p_printScale,
            boolean p_hasHorizontalHeaders, boolean p_hasVerticalHeaders)
    {
        // Models without lanes get no header backgrounds, separators or lane headers.
        if(!p_model.isLaneModel())
        {
            return;
        }
        int horizontalHeader = AModelDrawer.getHeaderHeight(p_model, p_graphicsScaleY);
        int verticalHeader = AModelDrawer.getHeaderWidth(p_model, p_graphicsScaleX);
        // If either header size is 0, nothing is drawn, even when only the other header kind was
        // requested.
        if(horizontalHeader == 0 || verticalHeader == 0)
        {
            // invalid header sizes
            return;
        }
        // Zeroing happens after the size check, so a header kind that is switched off adds no
        // space to the borders and rectangles below.
        if(!p_hasHorizontalHeaders)
        {
            // use only vertical headers
            horizontalHeader = 0;
        }
        if(!p_hasVerticalHeaders)
        {
            // use only horizontal headers
            verticalHeader = 0;
        }

        // calculate frame border lines
        int lowerRightBorder_x = (int) p_clip.getMaxX() + verticalHeader;
        // The frame reaches past the clip by the header sizes. Example: clip maxX 1000 with
        // verticalHeader 80 gives 1080.
        int lowerRightBorder_y = (int) p_clip.getMaxY() + horizontalHeader;

        // draw headers (left and upper areas of the model)
        int headerBorderOffsetX = 10;

        int startX = p_clip.x;
        int startY = p_clip.y;
        // One pixel in ARIS coordinates at the horizontal scale. It sets the 2-pixel inset and
        // 3-pixel shrink of lane headers on both axes.
        double pixelAsArisCoordinate = AModelDrawer.pixelToArisCoord(1, p_graphicsScaleX);

        /*
         * Draw header background (areas at top and left which include the lane header names).
         * We move the clip area to the left (by verticalHeader and headerBorderOffsetX), so
         * we can more easily place other header areas on the left (but clip them according to
         * the model border).
         */
        if (p_hasVerticalHeaders)
        {
            // vertical header background
            Rectangle headerRect =
                    new Rectangle(startX - verticalHeader - headerBorderOffsetX, startY - horizontalHeader,
                            verticalHeader + headerBorderOffsetX, p_clip.height + horizontalHeader);

            m_laneDrawer.drawHeaderBackground(false, false, p_g, headerRect);
        }
        if (p_hasHorizontalHeaders)
        {
            // horizontal plate
            Rectangle headerRect =
                    new Rectangle(startX - verticalHeader, startY - horizontalHeader - headerBorderOffsetX, p_clip.width + verticalHeader, horizontalHeader
                            + headerBorderOffsetX);
            m_laneDrawer.drawHeaderBackground(false, true, p_g, headerRect);
        }

        // draw horizontal and vertical lanes
        IDesignerLane[] verticalPool = p_model.getSortedDesignerVerticalLanes();
        IDesignerLane[] horizontalPool = p_model.getSortedDesignerHorizontalLanes();

        AGraphicsFont nativeFont = LaneDefaultValues.LANE_HEADER_FONT;

        // build graphics font object for drawing the lane border
        double fontBaseSize = (ABPCommonGraphicHelper.DBL_DEF_PERCENT / p_printScale * LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR * nativeFont.getHeight());
        AGraphicsFont fontForDrawing = new AGraphicsFont(
                (int) fontBaseSize,
                nativeFont.getEscapement(),
                nativeFont.getWeight(),
                nativeFont.isItalic(),
                nativeFont.isUnderline(),
                nativeFont.isStrikeOut(),
                nativeFont.getPitchandfamily(),
                nativeFont.getCharSet(),
                nativeFont.getFontname(),
                nativeFont.getColor());

        // One properties object serves every lane. Each pass overwrites text, start, size and
        // colour before drawing.
        ILanePropertiesData lanePropertiesData = new DefaultLanePropertiesData();
        lanePropertiesData.setSelected(false); // lanes are never drawn as selected
        lanePropertiesData.setHeaderFont(fontForDrawing);

        int verticalPoolCount = verticalPool.length;
        int horizontalPoolCount = horizontalPool.length;
        // Runs over the vertical pool first, then the horizontal pool. Each lane's own
        // isHorizontal decides which branch draws it.
        for (int i = 0; i < verticalPoolCount + horizontalPoolCount; i++)
        {
            // cache values
            IDesignerLane lane = (i < verticalPoolCount) ? verticalPool[i] : horizontalPool[i - verticalPoolCount];
            // Example: borders 200 and 500 give a thickness of 300.
            int laneThickness = lane.getEndBorder() - lane.getStartBorder();
            String laneHeaderText = lane.getText(p_model.getDesignerLanguage());

            // use cached properties for communication with the drawer
            lanePropertiesData.setHeaderText(laneHeaderText);
            lanePropertiesData.setHeaderStart(lane.getStartBorder());
            lanePropertiesData.setHeaderSize(laneThickness);
            lanePropertiesData.setHeaderBackgroundColor(DesignerColors.getLaneHeaderBackgroundColor());

            // horizontal lane
            if (lane.isHorizontal() &&
                    ((startY <= lane.getStartBorder() && lane.getStartBorder() <= lowerRightBorder_y) ||
                     (startY <= lane.getEndBorder() && lane.getEndBorder() <= lowerRightBorder_y)))
            {
                // draw separator line
                m_laneDrawer.drawLaneSeparator(false, false, p_g, lane.getPen(), startX, lane.getEndBorder(), lowerRightBorder_x);

                if(p_hasVerticalHeaders)
                {
                    // draw header of the horizontal lane
                    // downmost lanes have most of its region visible
                    int headerYStart = (int) (Math.max(startY, lane.getStartBorder()) + pixelAsArisCoordinate * 2.0);
                    int headerYSize = (int) (Math.min(laneThickness, lane.getEndBorder() - startY) - pixelAsArisCoordinate * 3.0);

                    // the header X value has a border to the left which is partly outside the model clip area.
                    Rectangle headerRect = new Rectangle(
                            startX - verticalHeader - headerBorderOffsetX,
                            headerYStart,
                            verticalHeader + headerBorderOffsetX,
                            headerYSize);

                    m_laneDrawer.drawLaneHeader(false, false, p_g, headerRect, lanePropertiesData);
                }
            }

            // vertical lane
            if (!lane.isHorizontal() &&
                    ((startX <= lane.getStartBorder() && lane.getStartBorder() <= lowerRightBorder_x) ||
                     (startX <= lane.getEndBorder() && lane.getEndBorder() <= lowerRightBorder_x)))
            {
                // draw separator line
                m_laneDrawer.drawLaneSeparator(false, true, p_g, lane.getPen(), lane.getEndBorder(), startY, lowerRightBorder_y);

                if(p_hasHorizontalHeaders)
                {
                    // draw header of the vertical lane
                    // rightmost lanes have most of its region visible
                    int headerXStart = (int) (Math.max(startX, lane.getStartBorder()) + pixelAsArisCoordinate * 2.0);
                    int headerXSize = (int) (Math.min(laneThickness, lane.getEndBorder() - startX) - pixelAsArisCoordinate * 3.0);

                    // the header Y value has a border to the top which is partly outside the model clip area.
                    Rectangle headerRect = new Rectangle(
                            headerXStart,
                            startY - horizontalHeader - headerBorderOffsetX,
                            headerXSize,
                            horizontalHeader + headerBorderOffsetX);

                    m_laneDrawer.drawLaneHeader(false, true, p_g, headerRect, lanePropertiesData);
                }
            }
        }
    }
}
