/*
 * Converts diagram-template data between three forms: the VConf* config value objects, the
 * ITemplateStruct interface built from A* implementation classes, and the V* server sysconfig
 * objects. The directions are VConfTemplate to ITemplateStruct, ITemplateStruct to VTemplate,
 * ITemplateStruct to VConfTemplate, VTemplate to VConfTemplate, and VTemplate to ITemplateStruct.
 * For each template, models, connections and symbols (with their attribute ports and styles) are
 * copied one value at a time into new arrays of the same length and index order. Info lists are
 * handed to ACommonHelper. GUIDs pass through AConvertor or the GUID factory of the AServerRuntime
 * singleton. No state is kept between calls.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort;
import com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplate;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateModel;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.ITemplateStruct;

/**
 * Static-only holder; every overload is chosen by the compile-time argument type. Two methods take
 * ITemplateStruct but return different types, so one is named _copy, because Java cannot overload
 * on return type alone.
 */
public final class ATemplateHelper {

	/**
	 * Builds the interface form from the config form by first converting each of the four nested
	 * lists, then wrapping them with the converted GUID. A null list throws NullPointerException
	 * when its length is read.
	 */
	public static ITemplateStruct copy(VConfTemplate conf) {
		IBaseInfo[] infos = ACommonHelper.copy(conf.m_lstInfo);
		ITemplateCxn[] cxns = copy(conf.m_lstCxn);
		ITemplateSymbol[] symbols = copy(conf.m_lstSymbol);
		ITemplateModel[] models = copy(conf.m_lstModel);
		// The -1 first argument matches the one used by copy(VTemplate), so structs built from
		// either source agree in that slot. The byte-level GUID is turned into an AGUID through
		// the runtime's shared GUID factory.
		return new ATemplateStruct(-1, AConvertor.toAGUID(conf.m_Guid, AServerRuntime.theInstance().getGUIDFactory()),
				infos, models, symbols, cxns);
	}

	/**
	 * Keeps index order: input [s0, s1] yields [copy(s0), copy(s1)]. An empty array yields an
	 * empty array.
	 */
	public static ITemplateSymbol[] copy(VConfTemplSymbol[] lstSymbol) {
		ITemplateSymbol[] symbols = new ITemplateSymbol[lstSymbol.length];
		for (int i = 0; i < lstSymbol.length; i++) {
			symbols[i] = copy(lstSymbol[i]);
		}
		return symbols;
	}

	/**
	 * The config field m_lSymTypeNum fills the symbol-number slot that later surfaces through
	 * getSymbolNum(). The nested port and style arrays are converted by the overloads further
	 * below.
	 */
	public static ITemplateSymbol copy(VConfTemplSymbol conf) {
		return new ATemplateSymbol(conf.m_lMask, conf.m_lSymTypeNum, conf.m_lColor, conf.m_lColor2,
				conf.m_lBrushType, conf.m_bShade, conf.m_lSizeX, conf.m_lSizeY, conf.m_lBorderColor,
				conf.m_lBorderWidth, conf.m_lBorderStyle, copy(conf.m_lstAttrPort), copy(conf.m_lstAttrStyle));
	}

	/**
	 * Same one-to-one, order-keeping conversion as the symbol array overload, applied to models.
	 */
	public static ITemplateModel[] copy(VConfTemplModel[] lstModel) {
		ITemplateModel[] models = new ITemplateModel[lstModel.length];
		for (int i = 0; i < lstModel.length; i++) {
			models[i] = copy(lstModel[i]);
		}
		return models;
	}

	/**
	 * Passes seventeen scalar values; the reverse conversions assign exactly the same seventeen
	 * values back, so a round trip keeps every model setting these constructors carry.
	 */
	public static ITemplateModel copy(VConfTemplModel conf) {
		return new ATemplateModel(conf.m_lModelTypeNum, conf.m_lBackgroundColor, conf.m_bBlackWhite,
				conf.m_bHiearchySymbolOff, conf.m_bTextOpaque, conf.m_bFillByLogo, conf.m_bUseGrid,
				conf.m_bRightAngledCxns, conf.m_bSpecialGridMode, conf.m_bPrintLandScape, conf.m_shScale,
				conf.m_shPrintScale, conf.m_shGridSize, conf.m_shAttrHandling, conf.m_shArcRadius,
				conf.m_shCurveRadius, conf.m_lModelTemplateFlagValidityVector);
	}

	/**
	 * One-to-one, order-keeping conversion of connections; each element's nested ports and styles
	 * are converted too.
	 */
	public static ITemplateCxn[] copy(VConfTemplCxn[] lstCxn) {
		ITemplateCxn[] cxns = new ITemplateCxn[lstCxn.length];
		for (int i = 0; i < lstCxn.length; i++) {
			cxns[i] = copy(lstCxn[i]);
		}
		return cxns;
	}

	/**
	 * Argument order here is mask first, then type number, colour, width, style and the two
	 * arrows, then ports and styles.
	 */
	public static ITemplateCxn copy(VConfTemplCxn conf) {
		return new ATemplateCxn(conf.m_lMask, conf.m_lCxnTypeNum, conf.m_lCxnColor, conf.m_lCxnWidth,
				conf.m_lCxnStyle, conf.m_lSourceArrow, conf.m_lTargetArrow, copy(conf.m_lstAttrPort),
				copy(conf.m_lstAttrStyle));
	}

	/**
	 * AAttrPort takes (attrType, port, orderNum), while VAttrPort and VConfAttrPort built
	 * elsewhere in this class take (orderNum, attrType, port). Swapping these orders would
	 * silently mix up the values. The order number is carried as a value only; output order
	 * follows the array index.
	 */
	public static IAttrPort[] copy(VConfAttrPort[] lstAttrPort) {
		IAttrPort[] ap = new IAttrPort[lstAttrPort.length];
		for (int i = 0; i < lstAttrPort.length; i++) {
			VConfAttrPort conf = lstAttrPort[i];
			ap[i] = new AAttrPort(conf.m_lAttrType, conf.m_lPort, conf.m_lOrderNum);
		}
		return ap;
	}

	/**
	 * A separate AGUID is created per style for its font style sheet GUID.
	 */
	public static IAttrStyle[] copy(VConfAttrStyle[] lstAttrStyle) {
		IAttrStyle[] as = new IAttrStyle[lstAttrStyle.length];
		for (int i = 0; i < lstAttrStyle.length; i++) {
			VConfAttrStyle conf = lstAttrStyle[i];
			as[i] = new AAttrStyle(conf.m_lAttrType, AConvertor.toAGUID(conf.m_FontStyleSheetGuid,
					AServerRuntime.theInstance().getGUIDFactory()), conf.m_bAsIcon, conf.m_bWithName,
					conf.m_lAlign, conf.m_lXOffset, conf.m_lYOffset, conf.m_lWidth, conf.m_lHeight,
					conf.m_bPreferFontStyleSheet);
		}
		return as;
	}

	/**
	 * Interface to server form: creates fresh V* objects and fills their public fields from the
	 * interface getters. The GUID is stored as raw bytes via toBytes().
	 */
	public static VTemplate copy(ITemplateStruct temp) {

		VTemplate conf = new VTemplate();
		conf.m_Guid = temp.getGuid().toBytes();
		// Info entries are converted by ACommonHelper; this class does not touch their contents.
		conf.m_lstInfo = ACommonHelper.copy(temp.getInfo());

		// The array length is fixed from getModels() before the loop, so each slot i is filled by
		// model i. An empty models array leaves an empty, non-null array.
		conf.m_lstModel = new VTemplateModel[temp.getModels().length];
		for (int i = 0; i < temp.getModels().length; i++) {
			final ITemplateModel m = temp.getModels()[i];
			VTemplateModel cm = new VTemplateModel();
			cm.m_bBlackWhite = m.isBlackWhite();
			cm.m_bFillByLogo = m.isFillByLogo();
			cm.m_bHiearchySymbolOff = m.isHiearchySymbolOff();
			cm.m_bPrintLandScape = m.isPrintLandScape();
			cm.m_bRightAngledCxns = m.isRightAngledCxns();
			cm.m_bSpecialGridMode = m.isSpecialGridMode();
			cm.m_bTextOpaque = m.isTextOpaque();
			cm.m_bUseGrid = m.isUseGrid();
			cm.m_lBackgroundColor = m.getBackgroundColor();
			// The validity vector is copied unchanged along with the flags it accompanies.
			cm.m_lModelTemplateFlagValidityVector = m.getModelTemplateFlagValidityVector();
			cm.m_lModelTypeNum = m.getModelTypeNum();
			cm.m_shArcRadius = m.getArcRadius();
			cm.m_shAttrHandling = m.getAttrHandling();
			cm.m_shCurveRadius = m.getCurveRadius();
			cm.m_shGridSize = m.getGridSize();
			cm.m_shPrintScale = m.getPrintScale();
			cm.m_shScale = m.getScale();
			conf.m_lstModel[i] = cm;
		}

		// Connections are converted inline rather than through the per-connection overloads above,
		// because those produce interface objects, not V* objects.
		conf.m_lstCxn = new VTemplateCxn[temp.getCxns().length];
		for (int i = 0; i < temp.getCxns().length; i++) {
			final ITemplateCxn m = temp.getCxns()[i];
			VTemplateCxn cm = new VTemplateCxn();

			cm.m_lCxnColor = m.getCxnColor();
			cm.m_lCxnStyle = m.getCxnStyle();
			cm.m_lCxnWidth = m.getCxnWidth();
			// The server connection stores its type number in a field with the sh prefix, while
			// the config side uses m_lCxnTypeNum; both are filled from getCxnTypeNum().
			cm.m_shCxnTypeNum = m.getCxnTypeNum();
			cm.m_lMask = m.getMask();
			cm.m_lSourceArrow = m.getSourceArrow();
			cm.m_lTargetArrow = m.getTargetArrow();

			cm.m_lstAttrPort = new VAttrPort[m.getAttrPorts().length];
			for (int j = 0; j < m.getAttrPorts().length; j++) {
				final IAttrPort p = m.getAttrPorts()[j];
				// VAttrPort takes the order number first, unlike AAttrPort.
				cm.m_lstAttrPort[j] = new VAttrPort(p.getOrderNum(), p.getAttrType(), p.getPort());
			}

			cm.m_lstAttrStyle = new VAttrStyle[m.getAttrStyles().length];
			for (int j = 0; j < m.getAttrStyles().length; j++) {
				final IAttrStyle p = m.getAttrStyles()[j];
				// The font GUID becomes raw bytes here, as the template GUID does, so
				// getFontGuid() must not be null or toBytes() throws.
				cm.m_lstAttrStyle[j] = new VAttrStyle(p.getAttrType(), p.getFontGuid().toBytes(),
						p.getAsIcon(), p.getWithName(), p.getAlign(), p.getXOffset(), p.getYOffset(),
						p.getWidth(), p.getHeight(), p.getPreferFontStyleSheet());
			}

			conf.m_lstCxn[i] = cm;
		}

		// Symbols get the same eleven scalar values that copy(VConfTemplSymbol) passes, plus their
		// own port and style arrays.
		conf.m_lstSymbol = new VTemplateSymbol[temp.getSymbols().length];
		for (int i = 0; i < temp.getSymbols().length; i++) {
			final ITemplateSymbol m = temp.getSymbols()[i];
			VTemplateSymbol cm = new VTemplateSymbol();
			cm.m_bShade = m.isbShade();
			cm.m_lBorderColor = m.getBorderColor();
			cm.m_lBorderStyle = m.getBorderStyle();
			cm.m_lBorderWidth = m.getBorderWidth();
			cm.m_lColor = m.getColor();
			cm.m_lColor2 = m.getColor2();
			cm.m_lBrushType = m.getBrushType();
			cm.m_lMask = m.getMask();
			cm.m_lSizeX = m.getSizeX();
			cm.m_lSizeY = m.getSizeY();
			// On the server side the symbol number lives in m_lSymbolNum; the config side names it
			// m_lSymTypeNum.
			cm.m_lSymbolNum = m.getSymbolNum();

			// This port and style block repeats the one in the connection loop, so a change to one
			// must be made to both.
			cm.m_lstAttrPort = new VAttrPort[m.getAttrPorts().length];
			for (int j = 0; j < m.getAttrPorts().length; j++) {
				final IAttrPort p = m.getAttrPorts()[j];
				cm.m_lstAttrPort[j] = new VAttrPort(p.getOrderNum(), p.getAttrType(), p.getPort());
			}

			cm.m_lstAttrStyle = new VAttrStyle[m.getAttrStyles().length];
			for (int j = 0; j < m.getAttrStyles().length; j++) {
				final IAttrStyle p = m.getAttrStyles()[j];
				cm.m_lstAttrStyle[j] = new VAttrStyle(p.getAttrType(), p.getFontGuid().toBytes(),
						p.getAsIcon(), p.getWithName(), p.getAlign(), p.getXOffset(), p.getYOffset(),
						p.getWidth(), p.getHeight(), p.getPreferFontStyleSheet());
			}
			conf.m_lstSymbol[i] = cm;
		}

		return conf;
	}

	/**
	 * interface --> config
	 */
	public static VConfTemplate _copy(ITemplateStruct temp) {

		// Interface to config form; mirrors copy(ITemplateStruct) value for value. The differences
		// are the target classes and GUIDs converted with AConvertor.toVGUID instead of toBytes().
		VConfTemplate conf = new VConfTemplate();
		conf.m_Guid = AConvertor.toVGUID(temp.getGuid());
		conf.m_lstInfo = ACommonHelper._copy(temp.getInfo());

		// Models are copied in index order with the same seventeen values the config-to-interface
		// conversion reads, so interface to config to interface returns the same model settings.
		conf.m_lstModel = new VConfTemplModel[temp.getModels().length];
		for (int i = 0; i < temp.getModels().length; i++) {
			final ITemplateModel m = temp.getModels()[i];
			VConfTemplModel cm = new VConfTemplModel();
			cm.m_bBlackWhite = m.isBlackWhite();
			cm.m_bFillByLogo = m.isFillByLogo();
			cm.m_bHiearchySymbolOff = m.isHiearchySymbolOff();
			cm.m_bPrintLandScape = m.isPrintLandScape();
			cm.m_bRightAngledCxns = m.isRightAngledCxns();
			cm.m_bSpecialGridMode = m.isSpecialGridMode();
			cm.m_bTextOpaque = m.isTextOpaque();
			cm.m_bUseGrid = m.isUseGrid();
			cm.m_lBackgroundColor = m.getBackgroundColor();
			cm.m_lModelTemplateFlagValidityVector = m.getModelTemplateFlagValidityVector();
			cm.m_lModelTypeNum = m.getModelTypeNum();
			cm.m_shArcRadius = m.getArcRadius();
			cm.m_shAttrHandling = m.getAttrHandling();
			cm.m_shCurveRadius = m.getCurveRadius();
			cm.m_shGridSize = m.getGridSize();
			cm.m_shPrintScale = m.getPrintScale();
			cm.m_shScale = m.getScale();
			conf.m_lstModel[i] = cm;
		}

		conf.m_lstCxn = new VConfTemplCxn[temp.getCxns().length];
		for (int i = 0; i < temp.getCxns().length; i++) {
			final ITemplateCxn m = temp.getCxns()[i];
			VConfTemplCxn cm = new VConfTemplCxn();

			cm.m_lCxnColor = m.getCxnColor();
			cm.m_lCxnStyle = m.getCxnStyle();
			cm.m_lCxnWidth = m.getCxnWidth();
			// Unlike the server form, VConfTemplCxn keeps its type number in m_lCxnTypeNum.
			cm.m_lCxnTypeNum = m.getCxnTypeNum();
			cm.m_lMask = m.getMask();
			cm.m_lSourceArrow = m.getSourceArrow();
			cm.m_lTargetArrow = m.getTargetArrow();

			cm.m_lstAttrPort = new VConfAttrPort[m.getAttrPorts().length];
			for (int j = 0; j < m.getAttrPorts().length; j++) {
				final IAttrPort p = m.getAttrPorts()[j];
				// VConfAttrPort uses the same (orderNum, attrType, port) argument order as
				// VAttrPort.
				cm.m_lstAttrPort[j] = new VConfAttrPort(p.getOrderNum(), p.getAttrType(), p.getPort());
			}

			cm.m_lstAttrStyle = new VConfAttrStyle[m.getAttrStyles().length];
			for (int j = 0; j < m.getAttrStyles().length; j++) {
				final IAttrStyle p = m.getAttrStyles()[j];
				// Each font style sheet GUID is converted separately through AConvertor.toVGUID.
				cm.m_lstAttrStyle[j] = new VConfAttrStyle(p.getAttrType(), AConvertor.toVGUID(p.getFontGuid()),
						p.getAsIcon(), p.getWithName(), p.getAlign(), p.getXOffset(), p.getYOffset(), p.getWidth(),
						p.getHeight(), p.getPreferFontStyleSheet());
			}

			conf.m_lstCxn[i] = cm;
		}

		conf.m_lstSymbol = new VConfTemplSymbol[temp.getSymbols().length];
		for (int i = 0; i < temp.getSymbols().length; i++) {
			final ITemplateSymbol m = temp.getSymbols()[i];
			VConfTemplSymbol cm = new VConfTemplSymbol();
			cm.m_bShade = m.isbShade();
			cm.m_lBorderColor = m.getBorderColor();
			cm.m_lBorderStyle = m.getBorderStyle();
			cm.m_lBorderWidth = m.getBorderWidth();
			cm.m_lColor = m.getColor();
			cm.m_lColor2 = m.getColor2();
			cm.m_lBrushType = m.getBrushType();
			cm.m_lMask = m.getMask();
			cm.m_lSizeX = m.getSizeX();
			cm.m_lSizeY = m.getSizeY();
			// getSymbolNum() feeds the config field m_lSymTypeNum, the reverse of
			// copy(VConfTemplSymbol).
			cm.m_lSymTypeNum = m.getSymbolNum();

			cm.m_lstAttrPort = new VConfAttrPort[m.getAttrPorts().length];
			for (int j = 0; j < m.getAttrPorts().length; j++) {
				final IAttrPort p = m.getAttrPorts()[j];
				cm.m_lstAttrPort[j] = new VConfAttrPort(p.getOrderNum(), p.getAttrType(), p.getPort());
			}

			cm.m_lstAttrStyle = new VConfAttrStyle[m.getAttrStyles().length];
			for (int j = 0; j < m.getAttrStyles().length; j++) {
				final IAttrStyle p = m.getAttrStyles()[j];
				cm.m_lstAttrStyle[j] = new VConfAttrStyle(p.getAttrType(), AConvertor.toVGUID(p.getFontGuid()),
						p.getAsIcon(), p.getWithName(), p.getAlign(), p.getXOffset(), p.getYOffset(), p.getWidth(),
						p.getHeight(), p.getPreferFontStyleSheet());
			}
			conf.m_lstSymbol[i] = cm;
		}

		return conf;
	}

	public static VConfTemplate _copy(VTemplate temp) {

		// Server to config without going through the interface. Each raw byte GUID is first turned
		// into a GUID object by the runtime factory, then into the config GUID form.
		VConfTemplate conf = new VConfTemplate();
		conf.m_Guid = AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(temp.m_Guid));
		conf.m_lstInfo = ACommonHelper._copy(temp.m_lstInfo);

		// Reads the server object's public fields directly. Each nested array must be non-null, or
		// reading its length throws NullPointerException.
		conf.m_lstModel = new VConfTemplModel[temp.m_lstModel.length];
		for (int i = 0; i < temp.m_lstModel.length; i++) {
			final VTemplateModel m = temp.m_lstModel[i];
			VConfTemplModel cm = new VConfTemplModel();
			cm.m_bBlackWhite = m.m_bBlackWhite;
			cm.m_bFillByLogo = m.m_bFillByLogo;
			cm.m_bHiearchySymbolOff = m.m_bHiearchySymbolOff;
			cm.m_bPrintLandScape = m.m_bPrintLandScape;
			cm.m_bRightAngledCxns = m.m_bRightAngledCxns;
			cm.m_bSpecialGridMode = m.m_bSpecialGridMode;
			cm.m_bTextOpaque = m.m_bTextOpaque;
			cm.m_bUseGrid = m.m_bUseGrid;
			cm.m_lBackgroundColor = m.m_lBackgroundColor;
			cm.m_lModelTemplateFlagValidityVector = m.m_lModelTemplateFlagValidityVector;
			cm.m_lModelTypeNum = m.m_lModelTypeNum;
			cm.m_shArcRadius = m.m_shArcRadius;
			cm.m_shAttrHandling = m.m_shAttrHandling;
			cm.m_shCurveRadius = m.m_shCurveRadius;
			cm.m_shGridSize = m.m_shGridSize;
			cm.m_shPrintScale = m.m_shPrintScale;
			cm.m_shScale = m.m_shScale;
			conf.m_lstModel[i] = cm;
		}

		conf.m_lstCxn = new VConfTemplCxn[temp.m_lstCxn.length];
		for (int i = 0; i < temp.m_lstCxn.length; i++) {
			final VTemplateCxn m = temp.m_lstCxn[i];
			VConfTemplCxn cm = new VConfTemplCxn();

			cm.m_lCxnColor = m.m_lCxnColor;
			cm.m_lCxnStyle = m.m_lCxnStyle;
			cm.m_lCxnWidth = m.m_lCxnWidth;
			// Bridges the two field names: server m_shCxnTypeNum becomes config m_lCxnTypeNum.
			cm.m_lCxnTypeNum = m.m_shCxnTypeNum;
			cm.m_lMask = m.m_lMask;
			cm.m_lSourceArrow = m.m_lSourceArrow;
			cm.m_lTargetArrow = m.m_lTargetArrow;

			cm.m_lstAttrPort = new VConfAttrPort[m.m_lstAttrPort.length];
			for (int j = 0; j < m.m_lstAttrPort.length; j++) {
				final VAttrPort p = m.m_lstAttrPort[j];
				// Server port fields m_shAttrType and m_shPort feed the config port's
				// attribute-type and port slots after the order number.
				cm.m_lstAttrPort[j] = new VConfAttrPort(p.m_lOrderNum, p.m_shAttrType, p.m_shPort);
			}

			cm.m_lstAttrStyle = new VConfAttrStyle[m.m_lstAttrStyle.length];
			for (int j = 0; j < m.m_lstAttrStyle.length; j++) {
				final VAttrStyle p = m.m_lstAttrStyle[j];
				// The factory is looked up again for every style; each byte GUID gets its own GUID
				// object before conversion.
				cm.m_lstAttrStyle[j] = new VConfAttrStyle(p.m_shAttrType, AConvertor.toVGUID(
						AServerRuntime.theInstance().getGUIDFactory().createGUID(p.m_FontStyleSheetGuid)), p.m_bAsIcon,
						p.m_bWithName, p.m_lAlign, p.m_lXOffset, p.m_lYOffset, p.m_lWidth, p.m_lHeight,
						p.m_bPreferFontStyleSheet);
			}

			conf.m_lstCxn[i] = cm;
		}

		conf.m_lstSymbol = new VConfTemplSymbol[temp.m_lstSymbol.length];
		for (int i = 0; i < temp.m_lstSymbol.length; i++) {
			final VTemplateSymbol m = temp.m_lstSymbol[i];
			VConfTemplSymbol cm = new VConfTemplSymbol();
			cm.m_bShade = m.m_bShade;
			cm.m_lBorderColor = m.m_lBorderColor;
			cm.m_lBorderStyle = m.m_lBorderStyle;
			cm.m_lBorderWidth = m.m_lBorderWidth;
			cm.m_lColor = m.m_lColor;
			cm.m_lColor2 = m.m_lColor2;
			cm.m_lBrushType = m.m_lBrushType;
			cm.m_lMask = m.m_lMask;
			cm.m_lSizeX = m.m_lSizeX;
			cm.m_lSizeY = m.m_lSizeY;
			// Bridges server m_lSymbolNum to config m_lSymTypeNum, the same mapping as the
			// interface-based paths.
			cm.m_lSymTypeNum = m.m_lSymbolNum;

			cm.m_lstAttrPort = new VConfAttrPort[m.m_lstAttrPort.length];
			for (int j = 0; j < m.m_lstAttrPort.length; j++) {
				final VAttrPort p = m.m_lstAttrPort[j];
				cm.m_lstAttrPort[j] = new VConfAttrPort(p.m_lOrderNum, p.m_shAttrType, p.m_shPort);
			}

			cm.m_lstAttrStyle = new VConfAttrStyle[m.m_lstAttrStyle.length];
			for (int j = 0; j < m.m_lstAttrStyle.length; j++) {
				final VAttrStyle p = m.m_lstAttrStyle[j];
				cm.m_lstAttrStyle[j] = new VConfAttrStyle(p.m_shAttrType, AConvertor.toVGUID(
						AServerRuntime.theInstance().getGUIDFactory().createGUID(p.m_FontStyleSheetGuid)), p.m_bAsIcon,
						p.m_bWithName, p.m_lAlign, p.m_lXOffset, p.m_lYOffset, p.m_lWidth, p.m_lHeight,
						p.m_bPreferFontStyleSheet);
			}
			conf.m_lstSymbol[i] = cm;
		}

		return conf;
	}

	/**
	 * Server to interface: unlike copy(VConfTemplate), the nested arrays are built by the static
	 * create factories of the A* classes rather than by this class's element overloads. The
	 * template GUID is rebuilt from its bytes by the runtime GUID factory, and the same -1 first
	 * argument is used.
	 */
	public static ITemplateStruct copy(VTemplate conf) {
		IBaseInfo[] infos = ACommonHelper.copy(conf.m_lstInfo);
		ITemplateCxn[] cxns = ATemplateCxn.create(conf.m_lstCxn);
		ITemplateSymbol[] symbols = ATemplateSymbol.create(conf.m_lstSymbol);
		ITemplateModel[] models = ATemplateModel.create(conf.m_lstModel);
		return new ATemplateStruct(-1,
				AServerRuntime.theInstance().getGUIDFactory().createGUID(conf.m_Guid),
				infos, models, symbols, cxns);
	}
}
