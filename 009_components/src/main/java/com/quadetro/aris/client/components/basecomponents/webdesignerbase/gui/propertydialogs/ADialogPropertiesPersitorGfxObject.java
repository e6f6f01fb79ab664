/*
 * Keeps the default graphic settings for new objects as string properties of the environment
 * controller, exposing them through the gfx-object interface that property dialogs edit. Each
 * getter reads one property and converts it: the brush is decoded, the booleans are parsed, and
 * the numbers go through getInt, the line color being converted to a Java Color from its stored
 * integer. A missing property yields null, so a caller can tell "no default" apart from a value.
 * Each setter encodes its value and writes it at once, passing this as the source, so apply has
 * nothing pending. The capability queries all answer false.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.IGfxObject;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.util.Locale;

public class ADialogPropertiesPersitorGfxObject implements IGfxObject {
   private final IEnvironmentController m_environmentController;
   public static final String CONFIG_DEFAULT_GFX_FILLBRUSH = "DEFAULT_GFX_FILLBRUSH";
   public static final String CONFIG_DEFAULT_GFX_LINECOLOR = "DEFAULT_GFX_LINECOLOR";
   public static final String CONFIG_DEFAULT_GFX_SHADED = "DEFAULT_GFX_SHADED";
   public static final String CONFIG_DEFAULT_GFX_SYMBOL_EFFECT = "DEFAULT_GFX_SYMBOL_EFFECT";
   public static final String CONFIG_DEFAULT_GFX_LINESTYLE = "DEFAULT_GFX_LINESTYLE";
   public static final String CONFIG_DEFAULT_GFX_LINESTRENGTH = "DEFAULT_GFX_LINESTRENGTH";
   public static final String CONFIG_DEFAULT_GFX_ROUNDNESS = "DEFAULT_GFX_ROUNDNESS";

   /**
    * The controller is the only store; this object keeps no copies, so two instances over the same
    * controller see each other's writes.
    */
   public ADialogPropertiesPersitorGfxObject(IEnvironmentController ct) {
      this.m_environmentController = ct;
   }

   /**
    * A missing key gives null, but a stored value that is not a decimal integer makes the Integer
    * constructor throw NumberFormatException, so callers of the integer getters get that exception
    * rather than null.
    */
   private Integer getInt(String key) {
      String rc = this.m_environmentController.getProperty(key);
      return rc == null ? null : new Integer(rc);
   }

   public AGraphicsBrush getFillBrush() {
      // The literal key matches CONFIG_DEFAULT_GFX_FILLBRUSH; it is decoded with the same
      // convertor whose encode is used by setFillBrush.
      String rc = this.m_environmentController.getProperty("DEFAULT_GFX_FILLBRUSH");
      return rc != null ? AGraphicsConvertor.decode(rc) : null;
   }

   public Boolean getShaded() {
      String rc = this.m_environmentController.getProperty("DEFAULT_GFX_SHADED");
      // Boolean.valueOf yields TRUE only for "true" in any letter case; any other stored text
      // reads as FALSE, not null.
      return rc != null ? Boolean.valueOf(rc) : null;
   }

   public Boolean hasSymbolEffect() {
      String rc = this.m_environmentController.getProperty("DEFAULT_GFX_SYMBOL_EFFECT");
      return rc != null ? Boolean.valueOf(rc) : null;
   }

   public Color getLineColor() {
      Integer rc = this.getInt("DEFAULT_GFX_LINECOLOR");
      // The property holds the integer produced by toArisColor in setLineColor, and toJavaColor
      // turns it back into a Color.
      return rc != null ? com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor.toJavaColor(rc) : null;
   }

   public boolean canChangeLineColor() {
      return false;
   }

   /**
    * Stored as the decimal string of the Integer, so setLineStyle(2) stores "2" and this returns 2
    * again.
    */
   public Integer getLineStyle() {
      return this.getInt("DEFAULT_GFX_LINESTYLE");
   }

   public Integer getLineThickness() {
      return this.getInt("DEFAULT_GFX_LINESTRENGTH");
   }

   public boolean isRoundable() {
      return false;
   }

   public boolean isShadeable() {
      return false;
   }

   public boolean canHaveSymbolEffect() {
      return false;
   }

   public Integer getRoundness() {
      return this.getInt("DEFAULT_GFX_ROUNDNESS");
   }

   public void setFillBrush(AGraphicsBrush gfxBrush) {
      // Unlike the other setters there is no null check here; the brush is always encoded and
      // written.
      this.m_environmentController.setProperty("DEFAULT_GFX_FILLBRUSH", AGraphicsConvertor.encode(gfxBrush), this);
   }

   public void setShaded(Boolean isShaded) {
      // A null argument leaves the stored default untouched, so null means "no change" to every
      // setter below as well.
      if (isShaded != null) {
         this.m_environmentController.setProperty("DEFAULT_GFX_SHADED", isShaded.toString(), this);
      }

   }

   public void setSymbolEffect(Boolean hasEffect) {
      if (hasEffect != null) {
         this.m_environmentController.setProperty("DEFAULT_GFX_SYMBOL_EFFECT", hasEffect.toString(), this);
      }

   }

   public void setLineColor(Color color) {
      if (color != null) {
         int iGTLineColor = com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor.toArisColor(color);
         this.m_environmentController.setProperty("DEFAULT_GFX_LINECOLOR", Integer.toString(iGTLineColor), this);
      }

   }

   public void setLineStyle(Integer style) {
      if (style != null) {
         this.m_environmentController.setProperty("DEFAULT_GFX_LINESTYLE", style.toString(), this);
      }

   }

   public void setLineThickness(Integer thickness) {
      if (thickness != null) {
         this.m_environmentController.setProperty("DEFAULT_GFX_LINESTRENGTH", thickness.toString(), this);
      }

   }

   public void setRoundness(Integer roundness) {
      if (roundness != null) {
         this.m_environmentController.setProperty("DEFAULT_GFX_ROUNDNESS", roundness.toString(), this);
      }

   }

   public Locale getLocale() {
      return null;
   }

   /**
    * Nothing to do, since every setter has already written its value to the controller.
    */
   public void apply() {
   }

   public Object clone() {
      return null;
   }
}
