package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;

/**
 * Utility-Klasse, um einen Text mit dynamischen Attributen zu übersetzen. 
 * Daten, die übersetzt werden, werden zwischen das Start- und das Endzeichen
 * des DataProviders gesetzt, bsp.[Date]. 
 * Beispiel für Text Überschrift: "Modell [Name] erstellt am [Date]."
 */
public class AttributeTranslator 
{
  /**
   * Erzeugt die Text-Repräsentation des Eingabetextes.
   * Dynamische Daten werden über Klammern in den String hinterlegt.
   * Unbekannte Attribute bleiben samt Klammern erhalten.
   * 
   * @param p_text
   *          Eingabestring mit oder ohne Declarationen von dynamischen Daten. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_dataProvider
   *          Liefert die Klammerzeichen und die Texte der Attribute. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   *         
   * @return
   *          Den Eingabestring ersetzt mit den Daten vom DataProvider begrenzt durch Klammern.
   *          <br>
   *	        Liefert niemals <b>null</b>.
   */
  public static String translateText(String p_text, IAttributeDataProvider p_dataProvider) 
  {
    ADebug.Assert(p_text != null, "Parameter \"text\" darf nicht null sein.");
    ADebug.Assert(p_dataProvider != null, "Parameter \"dataProvider\" darf nicht null sein.");

    char l_open = p_dataProvider.getStartToken();
    char l_close = p_dataProvider.getEndToken();
    boolean l_parsing = false;

    StringBuffer l_output = new StringBuffer();
    int l_index = 0;
    int l_length = p_text.length();
    while (l_index < l_length) 
    {
      // Characters outside the start and end tokens are copied unchanged.
      char l_char = p_text.charAt(l_index++);
      if (l_char == l_open) 
      {
        boolean l_found = false;
        StringBuffer l_attribute = new StringBuffer();
        // Everything up to the next end token becomes the attribute name. A nested start token is
        // kept as part of the name, so "[a[b]" looks up "a[b".
        while (l_index < l_length) 
        {
          l_char = p_text.charAt(l_index++);
          if (l_char == l_close) 
          {
            l_found = true;
            break;
          }
          else 
          {
            l_attribute.append(l_char);
          }
        }
        if (l_found) 
        {
          String l_text = p_dataProvider.getAttributeText(l_attribute.toString());
          if (l_text != null) 
          {
            l_output.append(l_text);
          }
          else 
          {
            // Unknown attributes are written back with their tokens, so "[Foo]" stays "[Foo]".
            l_output.append(l_open).append(l_attribute.toString()).append(l_close);
          }
        }
        else 
        {
          // With no end token, the inner loop has already consumed the rest of the text. The start
          // token and the remainder are appended as they are and the scan stops, so "Modell [Name"
          // stays "Modell [Name".
          if (!l_parsing) 
          {
            l_output.append(l_open).append(l_attribute.toString());
          }
          else 
          {
            l_output.append(l_attribute);
          }
          break;
        }
      }
      else 
      {
        l_output.append(l_char);
      }
    }
    return l_output.toString();
  }
}
