/*
 * Maps an integer symbol type to a fixed pair of integers, returned as a java.awt.Point, through
 * one large switch that serves as the ISymbolsInfo implementation in this package. Each matching
 * case builds a new Point from two literals, with the first literal in x and the second in y, and
 * returns it at once, so no case runs on into the next. The class has no fields and shares no
 * state, so calls need no particular order and one answer never depends on an earlier call. Any
 * argument with no case label, including zero, negatives, values above 1566 and the unlisted
 * values inside that range, leaves the switch and yields null.
 */
package com.quadetro.arismethod.contenthelper.oem04;

import com.quadetro.arismethod.contenthelper.ISymbolsInfo;

import java.awt.Point;

/**
 * Declared final, so no subclass can override getSize; code that holds an ISymbolsInfo backed by
 * this class gets exactly the pairs written below. Because there are no fields, two instances
 * answer every query the same way, and it makes no difference which instance a caller keeps.
 */
public final class ASymbolsInfo implements ISymbolsInfo
{
  /**
   * Takes no arguments and sets nothing up, since every answer in getSize comes from literals in
   * the method body; creating an instance has no side effect that a later getSize call relies on.
   */
  public ASymbolsInfo()
  {
  }
  /**
   * Finds symbolType among the case labels and returns a new Point built from that case's two
   * literals, or null when no label matches. Because a new object is made on every call, a caller
   * may change the returned x or y without changing what later calls or other callers receive. For
   * example getSize(2) yields x 249 and y 95; if the caller then sets x to 0, the next getSize(2)
   * still yields 249.
   */
  public Point getSize(int symbolType)
  {
    // The switch compares symbolType only with constant labels and has no default label, so an
    // unmatched value leaves the switch and reaches the final return null. Every case ends in a
    // return, so no case falls through into the following one and the order in which the labels
    // are written has no effect on any result.
    switch(symbolType)
    {
    // Case 1 is the lowest label, so getSize(1) builds a Point with x 250 and y 156. Any argument
    // below 1, such as 0 or -5, matches no label and ends at the null return, so callers that pass
    // an unchecked int must test the result before reading x or y.
    case 1:
      return new Point(250, 156);
    // Case 2 returns 249 and 95, and the same pair appears again under 58, 145, 246 and 1528. Each
    // of those labels has its own literals, so changing this pair here leaves the other four
    // unchanged; all five would have to be edited to keep them equal.
    case 2:
      return new Point(249, 95);
    // Cases 3 and 4 return the same pair, 248 and 154, yet each call makes its own Point. Results
    // from the two labels are equal under Point.equals, which compares x and y, but they are
    // distinct objects, so comparing them with == gives false.
    case 3:
      return new Point(248, 154);
    case 4:
      return new Point(248, 154);
    case 5:
      return new Point(249, 155);
    case 6:
      return new Point(222, 115);
    case 7:
      return new Point(249, 155);
    case 8:
      return new Point(248, 154);
    case 9:
      return new Point(248, 154);
    case 10:
      return new Point(248, 154);
    // Case 11 shares y 156 with case 1 but has x 100, so two labels that agree on one number may
    // still differ on the other; reading both fields is the only way to get the full answer. Case
    // 62 returns this same pair, 100 and 156.
    case 11:
      return new Point(100, 156);
    case 12:
      return new Point(248, 154);
    case 13:
      return new Point(249, 156);
    case 14:
      return new Point(249, 155);
    case 15:
      return new Point(249, 156);
    case 16:
      return new Point(249, 155);
    case 17:
      return new Point(250, 156);
    // Case 18 returns 124 and 118, and case 34 repeats that exact pair. As with every repeated
    // pair here, no constant is shared between the labels, so editing one literal changes only the
    // label it sits under.
    case 18:
      return new Point(124, 118);
    case 19:
      return new Point(249, 155);
    case 20:
      return new Point(250, 156);
    case 21:
      return new Point(250, 155);
    case 22:
      return new Point(250, 155);
    case 23:
      return new Point(249, 156);
    case 24:
      return new Point(249, 156);
    case 25:
      return new Point(249, 156);
    case 26:
      return new Point(249, 156);
    case 27:
      return new Point(248, 154);
    case 28:
      return new Point(248, 164);
    case 29:
      return new Point(250, 156);
    case 30:
      return new Point(250, 156);
    case 31:
      return new Point(250, 156);
    case 32:
      return new Point(248, 164);
    case 33:
      return new Point(249, 156);
    case 34:
      return new Point(124, 118);
    case 35:
      return new Point(249, 155);
    case 36:
      return new Point(249, 155);
    case 37:
      return new Point(249, 155);
    case 38:
      return new Point(249, 155);
    case 39:
      return new Point(249, 155);
    case 40:
      return new Point(250, 156);
    case 41:
      return new Point(249, 156);
    // Cases 42 through 45 each return 100 and 100. Since the cases do not fall through to a shared
    // return, a change to this pair has to be made in each of the four labels separately, and a
    // neighbour left untouched keeps its old numbers.
    case 42:
      return new Point(100, 100);
    case 43:
      return new Point(100, 100);
    case 44:
      return new Point(100, 100);
    case 45:
      return new Point(100, 100);
    case 46:
      return new Point(118, 118);
    // Case 47 returns x 99 and y 179, one of the pairs whose y exceeds its x. The order of the two
    // literals matters, because the constructor always puts the first into x; swapping them here
    // would turn the answer into 179 and 99.
    case 47:
      return new Point(99, 179);
    case 48:
      return new Point(249, 156);
    case 49:
      return new Point(249, 155);
    case 50:
      return new Point(250, 154);
    case 51:
      return new Point(248, 154);
    // Case 52 returns 198 and 58, a pair whose x is more than three times its y, since 58 times 3
    // is 174, which is still below 198.
    case 52:
      return new Point(198, 58);
    case 53:
      return new Point(249, 155);
    // Case 54 returns 349 and 120, and case 239 returns the same pair, so both getSize(54) and
    // getSize(239) produce Points that compare equal while being separate objects.
    case 54:
      return new Point(349, 120);
    case 55:
      return new Point(249, 155);
    case 56:
      return new Point(250, 156);
    case 57:
      return new Point(250, 156);
    case 58:
      return new Point(249, 95);
    case 59:
      return new Point(249, 155);
    case 60:
      return new Point(248, 154);
    // Case 61 returns 15 and 36, a pair that recurs under later labels such as 80, 96, 164, 166,
    // 1061, 1062, 1083, 1084 and 1245. Each of those builds its own Point, so there is no single
    // place to change if this pair must change everywhere.
    case 61:
      return new Point(15, 36);
    case 62:
      return new Point(100, 156);
    case 63:
      return new Point(200, 108);
    case 64:
      return new Point(200, 108);
    case 65:
      return new Point(100, 100);
    case 66:
      return new Point(100, 100);
    case 67:
      return new Point(100, 100);
    case 68:
      return new Point(299, 119);
    case 69:
      return new Point(299, 119);
    case 70:
      return new Point(250, 156);
    case 71:
      return new Point(250, 156);
    case 72:
      return new Point(250, 156);
    case 73:
      return new Point(250, 150);
    case 74:
      return new Point(250, 156);
    case 75:
      return new Point(250, 156);
    case 76:
      return new Point(250, 150);
    case 77:
      return new Point(250, 150);
    case 78:
      return new Point(250, 150);
    // Case 79 returns x 1 and y 36. Case 142 returns 1 and 1 and case 167 returns 1 and 48, so
    // code that divides by or scales against x receives a small but nonzero value from these three
    // labels.
    case 79:
      return new Point(1, 36);
    case 80:
      return new Point(15, 36);
    case 81:
      return new Point(25, 36);
    // Cases 82 to 85 hold some of the wider x values among the low labels: 82 returns 349 and 155,
    // 83 and 84 both return 400 and 156, and 85 returns 349 and 89.
    case 82:
      return new Point(349, 155);
    case 83:
      return new Point(400, 156);
    case 84:
      return new Point(400, 156);
    case 85:
      return new Point(349, 89);
    case 86:
      return new Point(98, 94);
    case 87:
      return new Point(98, 94);
    case 88:
      return new Point(100, 100);
    case 89:
      return new Point(100, 100);
    case 90:
      return new Point(100, 100);
    case 91:
      return new Point(94, 82);
    case 92:
      return new Point(94, 82);
    case 93:
      return new Point(98, 95);
    // Case 94 returns 290 and 204; the same pair is repeated under 251, 437 and 439, each as
    // separate literals.
    case 94:
      return new Point(290, 204);
    case 95:
      return new Point(248, 158);
    case 96:
      return new Point(15, 36);
    case 97:
      return new Point(248, 154);
    // Case 98 returns 28 and 22, and case 103 returns 29 and 7, among the smallest pairs in the
    // switch; getSize(103) therefore gives a y of only 7.
    case 98:
      return new Point(28, 22);
    case 99:
      return new Point(25, 36);
    case 100:
      return new Point(35, 36);
    case 101:
      return new Point(249, 155);
    case 102:
      return new Point(29, 35);
    case 103:
      return new Point(29, 7);
    case 104:
      return new Point(28, 118);
    case 105:
      return new Point(250, 156);
    // Case 106 returns 500 and 156, and case 160 returns the same pair; both are twice the x of
    // case 1 while keeping its y of 156.
    case 106:
      return new Point(500, 156);
    case 107:
      return new Point(250, 150);
    case 108:
      return new Point(250, 150);
    case 109:
      return new Point(250, 150);
    case 110:
      return new Point(249, 155);
    case 111:
      return new Point(249, 149);
    case 112:
      return new Point(249, 155);
    case 113:
      return new Point(249, 155);
    case 114:
      return new Point(249, 155);
    case 115:
      return new Point(249, 155);
    case 116:
      return new Point(250, 156);
    case 117:
      return new Point(250, 156);
    case 118:
      return new Point(249, 155);
    case 119:
      return new Point(249, 155);
    case 120:
      return new Point(246, 154);
    case 121:
      return new Point(246, 154);
    case 122:
      return new Point(248, 150);
    // Cases 123, 124, 125 and 268 return 499 and 95 while case 127 returns 499 and 96, so
    // neighbouring labels can differ by a single unit in one coordinate; check the exact label
    // rather than assuming it matches its neighbours.
    case 123:
      return new Point(499, 95);
    case 124:
      return new Point(499, 95);
    case 125:
      return new Point(499, 95);
    case 126:
      return new Point(98, 94);
    case 127:
      return new Point(499, 96);
    case 128:
      return new Point(249, 156);
    // Case 129 returns 250 and 192; case 769 returns the same pair under separate literals.
    case 129:
      return new Point(250, 192);
    case 130:
      return new Point(100, 100);
    case 131:
      return new Point(100, 100);
    case 132:
      return new Point(100, 100);
    case 133:
      return new Point(100, 100);
    case 134:
      return new Point(98, 94);
    case 135:
      return new Point(100, 100);
    case 136:
      return new Point(100, 100);
    case 137:
      return new Point(100, 100);
    case 138:
      return new Point(98, 94);
    case 139:
      return new Point(249, 154);
    case 140:
      return new Point(249, 154);
    case 141:
      return new Point(250, 156);
    // Case 142 returns 1 and 1, the smallest pair here; getSize(142) is a matched label, not a
    // miss, so it yields a Point rather than null and callers cannot use a null test to single it
    // out.
    case 142:
      return new Point(1, 1);
    case 143:
      return new Point(249, 96);
    case 144:
      return new Point(250, 155);
    case 145:
      return new Point(249, 95);
    case 146:
      return new Point(100, 60);
    case 147:
      return new Point(98, 94);
    // Cases 148 and 149 both return 50 and 72, one of many adjacent pairs of labels with identical
    // literals.
    case 148:
      return new Point(50, 72);
    case 149:
      return new Point(50, 72);
    case 150:
      return new Point(60, 60);
    case 151:
      return new Point(60, 60);
    case 152:
      return new Point(250, 179);
    case 153:
      return new Point(250, 179);
    case 154:
      return new Point(50, 96);
    case 155:
      return new Point(249, 59);
    case 156:
      return new Point(249, 58);
    case 157:
      return new Point(249, 155);
    case 158:
      return new Point(12, 12);
    case 159:
      return new Point(26, 28);
    case 160:
      return new Point(500, 156);
    case 161:
      return new Point(250, 155);
    case 162:
      return new Point(20, 36);
    case 163:
      return new Point(50, 36);
    case 164:
      return new Point(15, 36);
    case 165:
      return new Point(51, 36);
    case 166:
      return new Point(15, 36);
    case 167:
      return new Point(1, 48);
    case 168:
      return new Point(250, 155);
    case 169:
      return new Point(249, 155);
    case 170:
      return new Point(248, 178);
    case 171:
      return new Point(250, 156);
    // Case 172 returns 149 and 155, the same pair returned by cases 177 and 178 a few labels
    // later; the labels between them, 173 to 176, return different pairs such as 199 and 155 for
    // 173.
    case 172:
      return new Point(149, 155);
    case 173:
      return new Point(199, 155);
    case 174:
      return new Point(248, 154);
    case 175:
      return new Point(246, 154);
    case 176:
      return new Point(246, 152);
    case 177:
      return new Point(149, 155);
    case 178:
      return new Point(149, 155);
    case 179:
      return new Point(48, 46);
    case 180:
      return new Point(249, 155);
    case 181:
      return new Point(250, 156);
    case 182:
      return new Point(249, 155);
    case 183:
      return new Point(250, 155);
    case 184:
      return new Point(250, 155);
    case 185:
      return new Point(250, 155);
    case 186:
      return new Point(248, 154);
    case 187:
      return new Point(248, 154);
    case 188:
      return new Point(248, 154);
    case 189:
      return new Point(248, 154);
    case 190:
      return new Point(248, 154);
    case 191:
      return new Point(250, 156);
    case 192:
      return new Point(249, 156);
    case 193:
      return new Point(249, 156);
    case 194:
      return new Point(249, 156);
    case 195:
      return new Point(249, 156);
    case 196:
      return new Point(249, 156);
    case 197:
      return new Point(249, 156);
    case 198:
      return new Point(249, 155);
    case 199:
      return new Point(249, 156);
    case 200:
      return new Point(249, 156);
    case 201:
      return new Point(249, 156);
    case 202:
      return new Point(249, 155);
    case 203:
      return new Point(249, 156);
    case 204:
      return new Point(249, 156);
    case 205:
      return new Point(249, 155);
    // Case 206 returns 252 and 154, which differs from the common 248 and 154 pair of nearby
    // labels in x alone, so equality with a neighbour cannot be assumed from one matching
    // coordinate.
    case 206:
      return new Point(252, 154);
    case 207:
      return new Point(249, 155);
    case 208:
      return new Point(249, 155);
    case 209:
      return new Point(248, 154);
    case 210:
      return new Point(100, 60);
    case 211:
      return new Point(200, 63);
    case 212:
      return new Point(332, 101);
    case 213:
      return new Point(401, 156);
    case 214:
      return new Point(250, 59);
    // Case 215 returns 133 and 39, one of the few low-range pairs whose y is under 40.
    case 215:
      return new Point(133, 39);
    case 216:
      return new Point(251, 153);
    case 217:
      return new Point(300, 59);
    case 218:
      return new Point(296, 123);
    case 219:
      return new Point(100, 100);
    case 220:
      return new Point(64, 60);
    case 221:
      return new Point(312, 58);
    case 222:
      return new Point(312, 58);
    case 223:
      return new Point(246, 149);
    case 224:
      return new Point(248, 152);
    case 225:
      return new Point(399, 63);
    case 226:
      return new Point(399, 63);
    case 227:
      return new Point(250, 156);
    case 228:
      return new Point(250, 156);
    case 229:
      return new Point(254, 156);
    case 230:
      return new Point(250, 156);
    case 231:
      return new Point(250, 79);
    case 232:
      return new Point(250, 79);
    case 233:
      return new Point(249, 156);
    case 234:
      return new Point(250, 156);
    case 235:
      return new Point(249, 156);
    case 236:
      return new Point(249, 155);
    case 237:
      return new Point(220, 114);
    case 238:
      return new Point(249, 155);
    case 239:
      return new Point(349, 120);
    case 240:
      return new Point(248, 154);
    case 241:
      return new Point(248, 154);
    case 242:
      return new Point(248, 154);
    case 243:
      return new Point(250, 156);
    case 244:
      return new Point(249, 156);
    // Case 245 returns 154 and 154, an equal pair, while its neighbour 246 returns 249 and 95, so
    // adjacent labels need not resemble each other.
    case 245:
      return new Point(154, 154);
    case 246:
      return new Point(249, 95);
    case 247:
      return new Point(250, 155);
    case 248:
      return new Point(285, 198);
    case 249:
      return new Point(252, 153);
    case 250:
      return new Point(249, 155);
    case 251:
      return new Point(290, 204);
    case 252:
      return new Point(249, 96);
    // Cases 253 through 262 each return 100 and 100, ten labels in a row with the same literals
    // written out ten times.
    case 253:
      return new Point(100, 100);
    case 254:
      return new Point(100, 100);
    case 255:
      return new Point(100, 100);
    case 256:
      return new Point(100, 100);
    case 257:
      return new Point(100, 100);
    case 258:
      return new Point(100, 100);
    case 259:
      return new Point(100, 100);
    case 260:
      return new Point(100, 100);
    case 261:
      return new Point(100, 100);
    case 262:
      return new Point(100, 100);
    case 263:
      return new Point(250, 97);
    case 264:
      return new Point(250, 96);
    case 265:
      return new Point(250, 96);
    case 266:
      return new Point(250, 155);
    case 267:
      return new Point(250, 155);
    case 268:
      return new Point(499, 95);
    case 269:
      return new Point(248, 154);
    case 270:
      return new Point(100, 80);
    case 271:
      return new Point(111, 79);
    case 272:
      return new Point(99, 80);
    case 273:
      return new Point(99, 80);
    case 274:
      return new Point(250, 156);
    case 275:
      return new Point(22, 34);
    // Cases 276 to 281 return pairs with x between 296 and 362, such as 362 and 220 for 276 and
    // 300 and 112 for 281, with no two of the six identical.
    case 276:
      return new Point(362, 220);
    case 277:
      return new Point(304, 186);
    case 278:
      return new Point(361, 137);
    case 279:
      return new Point(296, 111);
    case 280:
      return new Point(360, 138);
    case 281:
      return new Point(300, 112);
    case 282:
      return new Point(245, 155);
    case 283:
      return new Point(290, 192);
    case 284:
      return new Point(246, 155);
    case 285:
      return new Point(251, 156);
    case 286:
      return new Point(158, 156);
    case 287:
      return new Point(250, 155);
    case 288:
      return new Point(250, 158);
    case 289:
      return new Point(250, 156);
    case 290:
      return new Point(250, 95);
    case 291:
      return new Point(249, 94);
    case 292:
      return new Point(250, 96);
    case 293:
      return new Point(250, 96);
    case 294:
      return new Point(249, 158);
    case 295:
      return new Point(250, 158);
    case 296:
      return new Point(251, 155);
    case 297:
      return new Point(251, 156);
    case 298:
      return new Point(251, 154);
    case 299:
      return new Point(249, 96);
    case 300:
      return new Point(251, 155);
    case 301:
      return new Point(250, 158);
    case 302:
      return new Point(250, 156);
    case 303:
      return new Point(249, 156);
    case 304:
      return new Point(250, 156);
    case 305:
      return new Point(249, 94);
    case 306:
      return new Point(249, 94);
    case 307:
      return new Point(249, 153);
    // Cases 308 through 323 return equal pairs, each either 97 and 97 or 98 and 98; the 98 pairs
    // sit under 312, 314, 315 and 319, and the other twelve labels return 97 and 97.
    case 308:
      return new Point(97, 97);
    case 309:
      return new Point(97, 97);
    case 310:
      return new Point(97, 97);
    case 311:
      return new Point(97, 97);
    case 312:
      return new Point(98, 98);
    case 313:
      return new Point(97, 97);
    case 314:
      return new Point(98, 98);
    case 315:
      return new Point(98, 98);
    case 316:
      return new Point(97, 97);
    case 317:
      return new Point(97, 97);
    case 318:
      return new Point(97, 97);
    case 319:
      return new Point(98, 98);
    case 320:
      return new Point(97, 97);
    case 321:
      return new Point(97, 97);
    case 322:
      return new Point(97, 97);
    case 323:
      return new Point(97, 97);
    case 324:
      return new Point(249, 155);
    case 325:
      return new Point(249, 158);
    // Case 326 returns 442 and 95, and case 759 repeats that pair; case 327 next to it returns 432
    // and 87.
    case 326:
      return new Point(442, 95);
    case 327:
      return new Point(432, 87);
    case 328:
      return new Point(250, 156);
    case 329:
      return new Point(350, 155);
    // Case 330 returns 1049 and 156 and case 333 returns 1049 and 155, the largest x values among
    // labels up to 333; between them 331 returns 351 and 157 and 332 returns 699 and 156.
    case 330:
      return new Point(1049, 156);
    case 331:
      return new Point(351, 157);
    case 332:
      return new Point(699, 156);
    case 333:
      return new Point(1049, 155);
    case 334:
      return new Point(253, 97);
    case 335:
      return new Point(249, 155);
    // Most labels from 336 to 375 return both numbers in the 230s or 240s, for example 240 and 241
    // here, but there are exceptions such as 355 with 237 and 286, 357 with 118 and 121, 360 with
    // 122 and 234 and 365 with 239 and 207, so the run holds no single repeated pair.
    case 336:
      return new Point(240, 241);
    case 337:
      return new Point(240, 240);
    case 338:
      return new Point(239, 239);
    case 339:
      return new Point(237, 238);
    case 340:
      return new Point(240, 240);
    case 341:
      return new Point(236, 234);
    case 342:
      return new Point(237, 239);
    case 343:
      return new Point(237, 236);
    case 344:
      return new Point(240, 240);
    case 345:
      return new Point(237, 239);
    case 346:
      return new Point(239, 239);
    case 347:
      return new Point(237, 231);
    case 348:
      return new Point(239, 237);
    case 349:
      return new Point(236, 236);
    case 350:
      return new Point(240, 243);
    case 351:
      return new Point(237, 237);
    case 352:
      return new Point(234, 239);
    case 353:
      return new Point(238, 236);
    case 354:
      return new Point(240, 237);
    case 355:
      return new Point(237, 286);
    case 356:
      return new Point(240, 241);
    case 357:
      return new Point(118, 121);
    case 358:
      return new Point(238, 238);
    case 359:
      return new Point(237, 237);
    case 360:
      return new Point(122, 234);
    case 361:
      return new Point(238, 238);
    case 362:
      return new Point(237, 239);
    case 363:
      return new Point(237, 236);
    case 364:
      return new Point(236, 233);
    case 365:
      return new Point(239, 207);
    case 366:
      return new Point(237, 227);
    case 367:
      return new Point(238, 238);
    case 368:
      return new Point(239, 237);
    case 369:
      return new Point(238, 240);
    case 370:
      return new Point(238, 227);
    case 371:
      return new Point(236, 237);
    case 372:
      return new Point(240, 237);
    case 373:
      return new Point(236, 240);
    case 374:
      return new Point(240, 232);
    case 375:
      return new Point(247, 238);
    case 376:
      return new Point(250, 158);
    case 377:
      return new Point(248, 99);
    case 378:
      return new Point(220, 238);
    case 379:
      return new Point(227, 245);
    case 380:
      return new Point(243, 204);
    case 381:
      return new Point(243, 202);
    case 382:
      return new Point(249, 155);
    case 383:
      return new Point(238, 244);
    case 384:
      return new Point(212, 246);
    // Cases 385 through 389 each return 249 and 79, five identical entries in a row.
    case 385:
      return new Point(249, 79);
    case 386:
      return new Point(249, 79);
    case 387:
      return new Point(249, 79);
    case 388:
      return new Point(249, 79);
    case 389:
      return new Point(249, 79);
    case 390:
      return new Point(237, 239);
    case 391:
      return new Point(240, 180);
    case 392:
      return new Point(239, 201);
    case 393:
      return new Point(244, 173);
    case 394:
      return new Point(240, 240);
    case 395:
      return new Point(250, 95);
    case 396:
      return new Point(321, 204);
    case 397:
      return new Point(197, 156);
    case 398:
      return new Point(250, 154);
    // Case 399 returns 84 and 234, a pair whose y is close to three times its x, since 84 times 3
    // is 252.
    case 399:
      return new Point(84, 234);
    case 400:
      return new Point(45, 62);
    case 401:
      return new Point(64, 64);
    case 402:
      return new Point(249, 179);
    case 403:
      return new Point(50, 80);
    case 404:
      return new Point(249, 155);
    case 405:
      return new Point(85, 86);
    case 406:
      return new Point(276, 121);
    case 407:
      return new Point(242, 230);
    case 408:
      return new Point(76, 78);
    case 409:
      return new Point(78, 78);
    case 410:
      return new Point(278, 122);
    case 411:
      return new Point(278, 122);
    case 412:
      return new Point(120, 116);
    case 413:
      return new Point(120, 116);
    case 414:
      return new Point(121, 120);
    // Case 415 returns 250 and 250, an equal pair, whereas case 416 right after it returns 251 and
    // 107.
    case 415:
      return new Point(250, 250);
    case 416:
      return new Point(251, 107);
    case 417:
      return new Point(250, 156);
    case 418:
      return new Point(250, 156);
    case 419:
      return new Point(250, 156);
    // Cases 420 through 429 each return 250 and 157, ten labels with the same literals; 417 to 419
    // just before them return 250 and 156, one less in y.
    case 420:
      return new Point(250, 157);
    case 421:
      return new Point(250, 157);
    case 422:
      return new Point(250, 157);
    case 423:
      return new Point(250, 157);
    case 424:
      return new Point(250, 157);
    case 425:
      return new Point(250, 157);
    case 426:
      return new Point(250, 157);
    case 427:
      return new Point(250, 157);
    case 428:
      return new Point(250, 157);
    case 429:
      return new Point(250, 157);
    case 430:
      return new Point(249, 158);
    // Case 431 returns 454 and 364, and the labels right around it return much smaller pairs such
    // as 249 and 158 for 430 and 249 and 58 for 432.
    case 431:
      return new Point(454, 364);
    case 432:
      return new Point(249, 58);
    case 433:
      return new Point(249, 158);
    case 434:
      return new Point(248, 154);
    case 435:
      return new Point(250, 156);
    case 436:
      return new Point(250, 156);
    case 437:
      return new Point(290, 204);
    case 438:
      return new Point(250, 156);
    case 439:
      return new Point(290, 204);
    case 440:
      return new Point(250, 156);
    case 441:
      return new Point(250, 155);
    // Cases 442 through 445 each return 44 and 89, four labels in a row with identical literals.
    case 442:
      return new Point(44, 89);
    case 443:
      return new Point(44, 89);
    case 444:
      return new Point(44, 89);
    case 445:
      return new Point(44, 89);
    // Cases 446 to 450 hold some of the largest pairs: 446 returns x 745 and y 869 while 448
    // returns x 868 and y 743. Because the first literal always becomes x, the order inside each
    // constructor call decides which field receives the larger number.
    case 446:
      return new Point(745, 869);
    case 447:
      return new Point(736, 736);
    case 448:
      return new Point(868, 743);
    case 449:
      return new Point(736, 736);
    case 450:
      return new Point(743, 869);
    case 451:
      return new Point(228, 144);
    case 452:
      return new Point(228, 147);
    case 453:
      return new Point(251, 154);
    case 454:
      return new Point(252, 152);
    case 455:
      return new Point(249, 58);
    case 456:
      return new Point(258, 152);
    case 457:
      return new Point(250, 158);
    case 458:
      return new Point(242, 44);
    case 459:
      return new Point(38, 36);
    case 460:
      return new Point(60, 60);
    case 461:
      return new Point(253, 183);
    case 462:
      return new Point(160, 83);
    // Case 463 returns 251 and 14 and case 464 returns 17 and 161, two neighbouring labels whose
    // larger value sits in opposite fields.
    case 463:
      return new Point(251, 14);
    case 464:
      return new Point(17, 161);
    case 465:
      return new Point(248, 99);
    case 466:
      return new Point(250, 156);
    case 467:
      return new Point(272, 239);
    case 468:
      return new Point(253, 183);
    case 469:
      return new Point(255, 156);
    // Cases 470 through 473 each return 193 and 117, while case 475 returns 194 and 118, one more
    // in both coordinates.
    case 470:
      return new Point(193, 117);
    case 471:
      return new Point(193, 117);
    case 472:
      return new Point(193, 117);
    case 473:
      return new Point(193, 117);
    case 474:
      return new Point(100, 102);
    case 475:
      return new Point(194, 118);
    case 476:
      return new Point(100, 100);
    case 477:
      return new Point(142, 200);
    case 478:
      return new Point(142, 200);
    case 479:
      return new Point(252, 182);
    case 480:
      return new Point(127, 125);
    case 481:
      return new Point(248, 165);
    case 482:
      return new Point(111, 111);
    case 483:
      return new Point(101, 125);
    case 484:
      return new Point(117, 131);
    case 485:
      return new Point(116, 133);
    case 486:
      return new Point(117, 117);
    case 487:
      return new Point(121, 122);
    case 488:
      return new Point(166, 112);
    case 489:
      return new Point(114, 116);
    case 490:
      return new Point(116, 115);
    case 491:
      return new Point(116, 115);
    case 492:
      return new Point(115, 115);
    case 493:
      return new Point(118, 118);
    case 494:
      return new Point(115, 114);
    case 495:
      return new Point(116, 116);
    case 496:
      return new Point(110, 110);
    case 497:
      return new Point(117, 101);
    case 498:
      return new Point(116, 110);
    case 499:
      return new Point(128, 128);
    case 500:
      return new Point(121, 76);
    case 501:
      return new Point(121, 75);
    case 502:
      return new Point(117, 116);
    case 503:
      return new Point(116, 116);
    case 504:
      return new Point(117, 117);
    case 505:
      return new Point(117, 117);
    case 506:
      return new Point(250, 156);
    case 507:
      return new Point(249, 156);
    case 508:
      return new Point(250, 156);
    case 509:
      return new Point(248, 154);
    case 510:
      return new Point(250, 96);
    // Cases 511 to 515 return close but unequal pairs: 511 gives 129 and 86, 512 gives 130 and 87,
    // 513 gives 131 and 86, and 514 and 515 both give 131 and 87.
    case 511:
      return new Point(129, 86);
    case 512:
      return new Point(130, 87);
    case 513:
      return new Point(131, 86);
    case 514:
      return new Point(131, 87);
    case 515:
      return new Point(131, 87);
    case 516:
      return new Point(112, 44);
    case 517:
      return new Point(44, 42);
    case 518:
      return new Point(229, 229);
    case 519:
      return new Point(197, 197);
    case 520:
      return new Point(270, 213);
    case 521:
      return new Point(233, 227);
    case 522:
      return new Point(219, 206);
    case 523:
      return new Point(226, 226);
    case 524:
      return new Point(246, 219);
    case 525:
      return new Point(199, 205);
    case 526:
      return new Point(103, 103);
    case 527:
      return new Point(100, 100);
    case 528:
      return new Point(101, 104);
    case 529:
      return new Point(194, 194);
    case 530:
      return new Point(254, 101);
    case 531:
      return new Point(248, 97);
    case 532:
      return new Point(215, 271);
    case 533:
      return new Point(261, 162);
    // Case 534 returns 784 and 397, the largest x among the labels near it; case 535 returns only
    // 105 and 97.
    case 534:
      return new Point(784, 397);
    case 535:
      return new Point(105, 97);
    case 536:
      return new Point(243, 93);
    case 537:
      return new Point(154, 97);
    case 538:
      return new Point(474, 215);
    case 539:
      return new Point(119, 119);
    case 540:
      return new Point(117, 116);
    case 541:
      return new Point(129, 129);
    case 542:
      return new Point(132, 130);
    case 543:
      return new Point(131, 130);
    case 544:
      return new Point(139, 49);
    case 545:
      return new Point(142, 52);
    case 546:
      return new Point(119, 110);
    case 547:
      return new Point(107, 106);
    case 548:
      return new Point(273, 253);
    case 549:
      return new Point(281, 279);
    case 550:
      return new Point(270, 170);
    case 551:
      return new Point(248, 156);
    case 552:
      return new Point(258, 145);
    case 553:
      return new Point(250, 235);
    // Cases 554 through 562 return pairs near 142 and 164: 554, 555, 560 and 561 give exactly 142
    // and 164, while others such as 559 give 139 and 159.
    case 554:
      return new Point(142, 164);
    case 555:
      return new Point(142, 164);
    case 556:
      return new Point(141, 163);
    case 557:
      return new Point(143, 164);
    case 558:
      return new Point(143, 163);
    case 559:
      return new Point(139, 159);
    case 560:
      return new Point(142, 164);
    case 561:
      return new Point(142, 164);
    case 562:
      return new Point(142, 163);
    case 563:
      return new Point(80, 69);
    case 564:
      return new Point(39, 70);
    case 565:
      return new Point(48, 68);
    case 566:
      return new Point(74, 71);
    case 567:
      return new Point(49, 52);
    case 568:
      return new Point(254, 159);
    case 569:
      return new Point(242, 251);
    case 570:
      return new Point(253, 152);
    case 571:
      return new Point(246, 149);
    case 572:
      return new Point(259, 155);
    case 573:
      return new Point(263, 164);
    case 574:
      return new Point(260, 148);
    case 575:
      return new Point(268, 156);
    case 576:
      return new Point(256, 155);
    case 577:
      return new Point(252, 152);
    case 578:
      return new Point(256, 156);
    case 579:
      return new Point(260, 158);
    case 580:
      return new Point(255, 154);
    case 581:
      return new Point(260, 158);
    case 582:
      return new Point(260, 158);
    case 583:
      return new Point(256, 156);
    case 584:
      return new Point(260, 150);
    case 585:
      return new Point(258, 148);
    case 586:
      return new Point(255, 154);
    // Case 586 is followed directly by case 588; no label exists for 587, so getSize(587) leaves
    // the switch and returns null even though values on both sides of it match.
    case 588:
      return new Point(266, 198);
    case 589:
      return new Point(107, 107);
    case 590:
      return new Point(111, 99);
    case 591:
      return new Point(114, 96);
    case 592:
      return new Point(108, 108);
    case 593:
      return new Point(110, 110);
    case 594:
      return new Point(70, 66);
    case 595:
      return new Point(74, 41);
    case 596:
      return new Point(46, 50);
    case 597:
      return new Point(56, 53);
    case 598:
      return new Point(143, 165);
    case 599:
      return new Point(252, 152);
    case 600:
      return new Point(246, 153);
    case 601:
      return new Point(258, 156);
    case 602:
      return new Point(252, 158);
    case 603:
      return new Point(253, 153);
    case 604:
      return new Point(92, 95);
    case 605:
      return new Point(113, 113);
    case 606:
      return new Point(51, 81);
    // Case 606 is followed by case 619; no labels exist for 607 through 618, so each of those
    // twelve values reaches the null return.
    case 619:
      return new Point(186, 110);
    case 620:
      return new Point(196, 152);
    case 621:
      return new Point(164, 142);
    case 622:
      return new Point(165, 144);
    case 623:
      return new Point(157, 150);
    case 624:
      return new Point(165, 143);
    case 625:
      return new Point(165, 143);
    case 626:
      return new Point(164, 143);
    case 627:
      return new Point(182, 168);
    case 628:
      return new Point(152, 92);
    case 629:
      return new Point(165, 105);
    case 630:
      return new Point(148, 88);
    case 631:
      return new Point(244, 98);
    case 632:
      return new Point(199, 141);
    case 633:
      return new Point(159, 139);
    // Case 634 returns 297 and 178, a pair repeated under 636, 646 and 657, while 635 between them
    // returns 356 and 177.
    case 634:
      return new Point(297, 178);
    case 635:
      return new Point(356, 177);
    case 636:
      return new Point(297, 178);
    case 637:
      return new Point(249, 250);
    case 638:
      return new Point(294, 192);
    case 639:
      return new Point(305, 203);
    case 640:
      return new Point(290, 174);
    case 641:
      return new Point(292, 179);
    case 642:
      return new Point(292, 179);
    case 643:
      return new Point(308, 182);
    case 644:
      return new Point(351, 178);
    case 645:
      return new Point(251, 179);
    case 646:
      return new Point(297, 178);
    case 647:
      return new Point(306, 178);
    case 648:
      return new Point(270, 266);
    case 649:
      return new Point(296, 176);
    case 650:
      return new Point(297, 210);
    case 651:
      return new Point(340, 219);
    case 652:
      return new Point(296, 181);
    case 653:
      return new Point(297, 179);
    case 654:
      return new Point(303, 187);
    case 655:
      return new Point(226, 238);
    case 656:
      return new Point(250, 133);
    case 657:
      return new Point(297, 178);
    case 658:
      return new Point(293, 160);
    case 659:
      return new Point(268, 268);
    case 660:
      return new Point(198, 233);
    case 661:
      return new Point(298, 176);
    case 662:
      return new Point(126, 122);
    case 663:
      return new Point(118, 114);
    case 664:
      return new Point(119, 238);
    case 665:
      return new Point(302, 205);
    case 666:
      return new Point(306, 185);
    case 667:
      return new Point(306, 197);
    case 668:
      return new Point(300, 200);
    case 669:
      return new Point(236, 236);
    case 670:
      return new Point(295, 119);
    case 671:
      return new Point(299, 179);
    case 672:
      return new Point(294, 175);
    case 673:
      return new Point(290, 174);
    case 674:
      return new Point(290, 174);
    case 675:
      return new Point(116, 116);
    case 676:
      return new Point(116, 114);
    case 677:
      return new Point(295, 177);
    case 678:
      return new Point(294, 176);
    case 679:
      return new Point(296, 176);
    case 680:
      return new Point(296, 176);
    // Cases 681 through 685 each return 85 and 233, five labels with identical literals.
    case 681:
      return new Point(85, 233);
    case 682:
      return new Point(85, 233);
    case 683:
      return new Point(85, 233);
    case 684:
      return new Point(85, 233);
    case 685:
      return new Point(85, 233);
    case 686:
      return new Point(291, 175);
    case 687:
      return new Point(57, 60);
    case 688:
      return new Point(237, 155);
    case 689:
      return new Point(251, 178);
    // Case 689 is followed by case 694; labels 690, 691, 692 and 693 do not exist, so those four
    // values produce null.
    case 694:
      return new Point(265, 182);
    case 695:
      return new Point(189, 238);
    case 696:
      return new Point(237, 179);
    case 697:
      return new Point(234, 124);
    case 698:
      return new Point(240, 246);
    case 699:
      return new Point(210, 237);
    case 700:
      return new Point(212, 237);
    case 701:
      return new Point(149, 161);
    case 702:
      return new Point(160, 149);
    // Case 703 returns 295 and 20 and case 704 returns 20 and 298, nearly the same numbers placed
    // in opposite fields, so a swap of the two literals in either case would change which
    // coordinate is the large one.
    case 703:
      return new Point(295, 20);
    case 704:
      return new Point(20, 298);
    case 705:
      return new Point(296, 293);
    case 706:
      return new Point(296, 292);
    case 707:
      return new Point(57, 61);
    // Cases 708 through 711 each return 294 and 119.
    case 708:
      return new Point(294, 119);
    case 709:
      return new Point(294, 119);
    case 710:
      return new Point(294, 119);
    case 711:
      return new Point(294, 119);
    case 712:
      return new Point(196, 194);
    case 713:
      return new Point(196, 194);
    case 714:
      return new Point(228, 144);
    case 715:
      return new Point(249, 155);
    case 716:
      return new Point(473, 166);
    case 717:
      return new Point(99, 80);
    case 718:
      return new Point(238, 156);
    case 719:
      return new Point(151, 89);
    case 720:
      return new Point(142, 95);
    case 721:
      return new Point(237, 154);
    case 722:
      return new Point(162, 175);
    case 723:
      return new Point(238, 175);
    case 724:
      return new Point(238, 196);
    case 725:
      return new Point(212, 236);
    case 726:
      return new Point(237, 206);
    case 727:
      return new Point(237, 177);
    case 728:
      return new Point(237, 197);
    case 729:
      return new Point(239, 146);
    case 730:
      return new Point(241, 96);
    case 731:
      return new Point(237, 229);
    case 732:
      return new Point(207, 238);
    case 733:
      return new Point(238, 210);
    case 734:
      return new Point(245, 237);
    case 735:
      return new Point(236, 209);
    case 736:
      return new Point(232, 120);
    case 737:
      return new Point(247, 154);
    case 738:
      return new Point(143, 94);
    case 739:
      return new Point(100, 100);
    case 740:
      return new Point(100, 100);
    case 741:
      return new Point(100, 101);
    case 742:
      return new Point(100, 101);
    case 743:
      return new Point(100, 101);
    case 744:
      return new Point(330, 52);
    // Cases 745 and 746 both return 598 and 98, among the widest x values in their stretch of
    // labels.
    case 745:
      return new Point(598, 98);
    case 746:
      return new Point(598, 98);
    case 747:
      return new Point(75, 75);
    case 748:
      return new Point(75, 75);
    case 749:
      return new Point(324, 52);
    case 750:
      return new Point(100, 100);
    case 751:
      return new Point(100, 100);
    case 752:
      return new Point(100, 101);
    case 753:
      return new Point(100, 100);
    case 754:
      return new Point(100, 100);
    // Cases 755 and 756 return 250 and 300, and 758 returns 248 and 298, pairs whose y exceeds x.
    case 755:
      return new Point(250, 300);
    case 756:
      return new Point(250, 300);
    case 757:
      return new Point(300, 100);
    case 758:
      return new Point(248, 298);
    case 759:
      return new Point(442, 95);
    case 760:
      return new Point(70, 41);
    case 761:
      return new Point(249, 180);
    case 762:
      return new Point(250, 156);
    case 763:
      return new Point(249, 180);
    case 764:
      return new Point(249, 150);
    case 765:
      return new Point(250, 148);
    case 766:
      return new Point(248, 148);
    case 767:
      return new Point(248, 149);
    case 768:
      return new Point(150, 200);
    case 769:
      return new Point(250, 192);
    case 770:
      return new Point(257, 185);
    case 771:
      return new Point(244, 253);
    case 772:
      return new Point(250, 156);
    case 773:
      return new Point(76, 74);
    case 774:
      return new Point(74, 74);
    case 775:
      return new Point(45, 49);
    // Case 776 returns 97 and 113 while case 777 returns 113 and 97, the same two numbers in
    // reversed order under adjacent labels.
    case 776:
      return new Point(97, 113);
    case 777:
      return new Point(113, 97);
    case 778:
      return new Point(172, 166);
    case 779:
      return new Point(172, 166);
    case 780:
      return new Point(29, 29);
    case 781:
      return new Point(322, 227);
    case 782:
      return new Point(322, 227);
    case 783:
      return new Point(322, 230);
    case 784:
      return new Point(250, 156);
    case 785:
      return new Point(249, 180);
    case 786:
      return new Point(100, 60);
    case 787:
      return new Point(249, 155);
    case 788:
      return new Point(249, 155);
    case 789:
      return new Point(249, 155);
    case 790:
      return new Point(50, 50);
    case 791:
      return new Point(244, 42);
    case 792:
      return new Point(250, 179);
    case 793:
      return new Point(250, 179);
    case 794:
      return new Point(249, 58);
    case 795:
      return new Point(250, 179);
    case 796:
      return new Point(250, 179);
    case 797:
      return new Point(249, 79);
    case 798:
      return new Point(50, 50);
    case 799:
      return new Point(50, 50);
    case 800:
      return new Point(36, 36);
    case 801:
      return new Point(249, 79);
    case 802:
      return new Point(249, 79);
    case 803:
      return new Point(249, 79);
    case 804:
      return new Point(249, 79);
    case 805:
      return new Point(311, 190);
    case 806:
      return new Point(321, 190);
    case 807:
      return new Point(246, 153);
    case 808:
      return new Point(249, 79);
    case 809:
      return new Point(249, 79);
    case 810:
      return new Point(250, 152);
    case 811:
      return new Point(250, 150);
    case 812:
      return new Point(250, 150);
    case 813:
      return new Point(250, 150);
    case 814:
      return new Point(250, 149);
    case 815:
      return new Point(252, 152);
    case 816:
      return new Point(250, 150);
    case 817:
      return new Point(250, 150);
    case 818:
      return new Point(250, 150);
    case 819:
      return new Point(250, 149);
    case 820:
      return new Point(250, 150);
    case 821:
      return new Point(250, 150);
    case 822:
      return new Point(249, 149);
    case 823:
      return new Point(249, 150);
    case 824:
      return new Point(250, 150);
    // Cases 825, 826 and 827 each return 137 and 64.
    case 825:
      return new Point(137, 64);
    case 826:
      return new Point(137, 64);
    case 827:
      return new Point(137, 64);
    case 828:
      return new Point(321, 236);
    case 829:
      return new Point(250, 150);
    case 830:
      return new Point(251, 51);
    case 831:
      return new Point(74, 41);
    case 832:
      return new Point(73, 40);
    case 833:
      return new Point(73, 40);
    case 834:
      return new Point(73, 40);
    case 835:
      return new Point(73, 40);
    case 836:
      return new Point(198, 198);
    case 837:
      return new Point(156, 158);
    case 838:
      return new Point(120, 120);
    case 839:
      return new Point(80, 78);
    case 840:
      return new Point(40, 38);
    case 841:
      return new Point(100, 100);
    case 842:
      return new Point(100, 100);
    case 843:
      return new Point(100, 100);
    case 844:
      return new Point(60, 38);
    case 845:
      return new Point(74, 74);
    case 846:
      return new Point(50, 43);
    case 847:
      return new Point(50, 48);
    case 848:
      return new Point(49, 29);
    case 849:
      return new Point(36, 50);
    case 850:
      return new Point(50, 35);
    case 851:
      return new Point(50, 48);
    case 852:
      return new Point(50, 50);
    case 853:
      return new Point(199, 199);
    case 854:
      return new Point(68, 68);
    case 855:
      return new Point(114, 110);
    case 856:
      return new Point(116, 112);
    case 857:
      return new Point(102, 98);
    case 858:
      return new Point(83, 79);
    case 859:
      return new Point(68, 39);
    case 860:
      return new Point(43, 46);
    case 861:
      return new Point(44, 30);
    case 862:
      return new Point(70, 42);
    case 863:
      return new Point(88, 75);
    case 864:
      return new Point(301, 150);
    case 865:
      return new Point(301, 75);
    case 866:
      return new Point(252, 151);
    case 867:
      return new Point(28, 28);
    case 868:
      return new Point(248, 154);
    // Cases 869 through 890 each return 248 and 148, twenty-two identical entries; cases 943
    // through 951 return the same pair again, each label writing out its own literals.
    case 869:
      return new Point(248, 148);
    case 870:
      return new Point(248, 148);
    case 871:
      return new Point(248, 148);
    case 872:
      return new Point(248, 148);
    case 873:
      return new Point(248, 148);
    case 874:
      return new Point(248, 148);
    case 875:
      return new Point(248, 148);
    case 876:
      return new Point(248, 148);
    case 877:
      return new Point(248, 148);
    case 878:
      return new Point(248, 148);
    case 879:
      return new Point(248, 148);
    case 880:
      return new Point(248, 148);
    case 881:
      return new Point(248, 148);
    case 882:
      return new Point(248, 148);
    case 883:
      return new Point(248, 148);
    case 884:
      return new Point(248, 148);
    case 885:
      return new Point(248, 148);
    case 886:
      return new Point(248, 148);
    case 887:
      return new Point(248, 148);
    case 888:
      return new Point(248, 148);
    case 889:
      return new Point(248, 148);
    case 890:
      return new Point(248, 148);
    // Case 891 returns 151 and 201 while 892 returns 150 and 200, the same pair case 768 returns,
    // so adjacent labels differ here by one in each coordinate.
    case 891:
      return new Point(151, 201);
    case 892:
      return new Point(150, 200);
    case 893:
      return new Point(76, 76);
    case 894:
      return new Point(102, 103);
    case 895:
      return new Point(99, 103);
    case 896:
      return new Point(112, 117);
    case 897:
      return new Point(104, 86);
    case 898:
      return new Point(105, 86);
    case 899:
      return new Point(182, 177);
    case 900:
      return new Point(181, 177);
    case 901:
      return new Point(99, 82);
    case 902:
      return new Point(140, 164);
    case 903:
      return new Point(117, 129);
    case 904:
      return new Point(100, 115);
    case 905:
      return new Point(125, 116);
    case 906:
      return new Point(126, 115);
    case 907:
      return new Point(67, 102);
    case 908:
      return new Point(140, 126);
    case 909:
      return new Point(140, 126);
    case 910:
      return new Point(72, 72);
    case 911:
      return new Point(74, 22);
    case 912:
      return new Point(79, 22);
    case 913:
      return new Point(102, 79);
    case 914:
      return new Point(100, 100);
    case 915:
      return new Point(107, 75);
    case 916:
      return new Point(250, 198);
    case 917:
      return new Point(279, 223);
    case 918:
      return new Point(250, 198);
    case 919:
      return new Point(350, 150);
    case 920:
      return new Point(350, 150);
    case 921:
      return new Point(182, 122);
    case 922:
      return new Point(100, 130);
    case 923:
      return new Point(60, 60);
    case 924:
      return new Point(349, 150);
    // Case 924 is followed by case 937; values 925 through 936 have no label, so each of those
    // twelve values returns null.
    case 937:
      return new Point(87, 105);
    case 938:
      return new Point(97, 99);
    case 939:
      return new Point(93, 85);
    case 940:
      return new Point(20, 20);
    // Case 940 is followed by case 942, so getSize(941) has no match and returns null.
    case 942:
      return new Point(250, 200);
    case 943:
      return new Point(248, 148);
    case 944:
      return new Point(248, 148);
    case 945:
      return new Point(248, 148);
    case 946:
      return new Point(248, 148);
    case 947:
      return new Point(248, 148);
    case 948:
      return new Point(248, 148);
    case 949:
      return new Point(248, 148);
    case 950:
      return new Point(248, 148);
    case 951:
      return new Point(248, 148);
    // Case 951 is followed by case 953, so getSize(952) returns null.
    case 953:
      return new Point(249, 150);
    case 954:
      return new Point(250, 150);
    case 955:
      return new Point(150, 199);
    case 956:
      return new Point(147, 147);
    case 957:
      return new Point(147, 147);
    case 958:
      return new Point(149, 149);
    case 959:
      return new Point(149, 149);
    case 960:
      return new Point(149, 149);
    case 961:
      return new Point(149, 149);
    case 962:
      return new Point(149, 149);
    case 963:
      return new Point(147, 147);
    case 964:
      return new Point(149, 111);
    case 965:
      return new Point(149, 149);
    case 966:
      return new Point(147, 147);
    case 967:
      return new Point(149, 148);
    case 968:
      return new Point(149, 148);
    case 969:
      return new Point(150, 149);
    case 970:
      return new Point(149, 149);
    case 971:
      return new Point(150, 148);
    case 972:
      return new Point(150, 148);
    case 973:
      return new Point(149, 149);
    case 974:
      return new Point(150, 150);
    case 975:
      return new Point(149, 106);
    case 976:
      return new Point(149, 149);
    case 977:
      return new Point(149, 118);
    case 978:
      return new Point(249, 148);
    case 979:
      return new Point(149, 111);
    case 980:
      return new Point(149, 111);
    case 981:
      return new Point(149, 111);
    case 982:
      return new Point(149, 106);
    case 983:
      return new Point(149, 106);
    case 984:
      return new Point(149, 106);
    case 985:
      return new Point(249, 149);
    case 986:
      return new Point(249, 149);
    // Cases 987 through 1010 return pairs with x of 36, 37 or 46 and y of 45 or 46; case 988, with
    // 36 and 45, is the only one in the run with a y of 45.
    case 987:
      return new Point(37, 46);
    case 988:
      return new Point(36, 45);
    case 989:
      return new Point(37, 46);
    case 990:
      return new Point(36, 46);
    case 991:
      return new Point(36, 46);
    case 992:
      return new Point(37, 46);
    case 993:
      return new Point(37, 46);
    case 994:
      return new Point(37, 46);
    case 995:
      return new Point(36, 46);
    case 996:
      return new Point(36, 46);
    case 997:
      return new Point(37, 46);
    case 998:
      return new Point(37, 46);
    case 999:
      return new Point(37, 46);
    case 1000:
      return new Point(37, 46);
    // Cases 1001 through 1006 each return 46 and 46, and case 1009 returns the same pair again.
    case 1001:
      return new Point(46, 46);
    case 1002:
      return new Point(46, 46);
    case 1003:
      return new Point(46, 46);
    case 1004:
      return new Point(46, 46);
    case 1005:
      return new Point(46, 46);
    case 1006:
      return new Point(46, 46);
    case 1007:
      return new Point(37, 46);
    case 1008:
      return new Point(37, 46);
    case 1009:
      return new Point(46, 46);
    case 1010:
      return new Point(36, 46);
    case 1011:
      return new Point(250, 200);
    // Cases 1012 through 1015 each return 100 and 130, the same pair used by 922, 1157, 1158 and
    // 1178.
    case 1012:
      return new Point(100, 130);
    case 1013:
      return new Point(100, 130);
    case 1014:
      return new Point(100, 130);
    case 1015:
      return new Point(100, 130);
    // Case 1016 returns 250 and 445, where y is 1.78 times x, since 445 divided by 250 is 1.78.
    case 1016:
      return new Point(250, 445);
    case 1017:
      return new Point(100, 77);
    case 1018:
      return new Point(250, 200);
    case 1019:
      return new Point(150, 150);
    // Cases 1020 through 1053 each return 250 and 150, thirty-four identical entries; case 1054
    // then breaks the run with 58 and 54 before 1055 to 1057 return 250 and 150 again.
    case 1020:
      return new Point(250, 150);
    case 1021:
      return new Point(250, 150);
    case 1022:
      return new Point(250, 150);
    case 1023:
      return new Point(250, 150);
    case 1024:
      return new Point(250, 150);
    case 1025:
      return new Point(250, 150);
    case 1026:
      return new Point(250, 150);
    case 1027:
      return new Point(250, 150);
    case 1028:
      return new Point(250, 150);
    case 1029:
      return new Point(250, 150);
    case 1030:
      return new Point(250, 150);
    case 1031:
      return new Point(250, 150);
    case 1032:
      return new Point(250, 150);
    case 1033:
      return new Point(250, 150);
    case 1034:
      return new Point(250, 150);
    case 1035:
      return new Point(250, 150);
    case 1036:
      return new Point(250, 150);
    case 1037:
      return new Point(250, 150);
    case 1038:
      return new Point(250, 150);
    case 1039:
      return new Point(250, 150);
    case 1040:
      return new Point(250, 150);
    case 1041:
      return new Point(250, 150);
    case 1042:
      return new Point(250, 150);
    case 1043:
      return new Point(250, 150);
    case 1044:
      return new Point(250, 150);
    case 1045:
      return new Point(250, 150);
    case 1046:
      return new Point(250, 150);
    case 1047:
      return new Point(250, 150);
    case 1048:
      return new Point(250, 150);
    case 1049:
      return new Point(250, 150);
    case 1050:
      return new Point(250, 150);
    case 1051:
      return new Point(250, 150);
    case 1052:
      return new Point(250, 150);
    case 1053:
      return new Point(250, 150);
    case 1054:
      return new Point(58, 54);
    case 1055:
      return new Point(250, 150);
    case 1056:
      return new Point(250, 150);
    case 1057:
      return new Point(250, 150);
    case 1058:
      return new Point(164, 149);
    case 1059:
      return new Point(150, 148);
    case 1060:
      return new Point(150, 148);
    case 1061:
      return new Point(15, 36);
    case 1062:
      return new Point(15, 36);
    case 1063:
      return new Point(250, 156);
    case 1064:
      return new Point(249, 155);
    case 1065:
      return new Point(199, 249);
    case 1066:
      return new Point(250, 155);
    case 1067:
      return new Point(100, 150);
    case 1068:
      return new Point(251, 361);
    case 1069:
      return new Point(250, 198);
    case 1070:
      return new Point(250, 204);
    case 1071:
      return new Point(350, 150);
    case 1072:
      return new Point(350, 150);
    case 1073:
      return new Point(250, 150);
    case 1074:
      return new Point(250, 150);
    case 1075:
      return new Point(300, 200);
    case 1076:
      return new Point(300, 198);
    case 1077:
      return new Point(250, 193);
    case 1078:
      return new Point(250, 189);
    case 1079:
      return new Point(250, 200);
    case 1080:
      return new Point(303, 200);
    case 1081:
      return new Point(305, 200);
    case 1082:
      return new Point(180, 117);
    case 1083:
      return new Point(15, 36);
    case 1084:
      return new Point(15, 36);
    case 1085:
      return new Point(250, 116);
    case 1086:
      return new Point(199, 241);
    case 1087:
      return new Point(237, 177);
    case 1088:
      return new Point(249, 155);
    case 1089:
      return new Point(150, 177);
    case 1090:
      return new Point(305, 200);
    case 1091:
      return new Point(250, 200);
    case 1092:
      return new Point(290, 167);
    case 1093:
      return new Point(290, 167);
    case 1094:
      return new Point(250, 71);
    case 1095:
      return new Point(249, 173);
    case 1096:
      return new Point(290, 167);
    case 1097:
      return new Point(250, 150);
    case 1098:
      return new Point(250, 121);
    case 1099:
      return new Point(250, 121);
    case 1100:
      return new Point(179, 145);
    // Cases 1101 through 1104 each return 46 and 74.
    case 1101:
      return new Point(46, 74);
    case 1102:
      return new Point(46, 74);
    case 1103:
      return new Point(46, 74);
    case 1104:
      return new Point(46, 74);
    case 1105:
      return new Point(249, 155);
    case 1106:
      return new Point(250, 156);
    case 1107:
      return new Point(250, 156);
    case 1108:
      return new Point(250, 156);
    case 1109:
      return new Point(250, 156);
    case 1110:
      return new Point(250, 150);
    // Cases 1111 to 1114 keep x at 250 while y steps down by 50 per label: 350, 300, 250, 200.
    // Each is a separate literal, so case 1115, which also returns 250 and 200, does not continue
    // the step.
    case 1111:
      return new Point(250, 350);
    case 1112:
      return new Point(250, 300);
    case 1113:
      return new Point(250, 250);
    case 1114:
      return new Point(250, 200);
    case 1115:
      return new Point(250, 200);
    case 1116:
      return new Point(300, 198);
    case 1117:
      return new Point(250, 198);
    case 1118:
      return new Point(250, 198);
    case 1119:
      return new Point(200, 243);
    case 1120:
      return new Point(200, 244);
    // Cases 1121 to 1125 keep y at 60 while x rises by 120 per label, so getSize(1123) returns 360
    // and 60. The values are literals, not computed, and the next label, 1126, returns 250 and 200
    // rather than 720 and 60.
    case 1121:
      return new Point(120, 60);
    case 1122:
      return new Point(240, 60);
    case 1123:
      return new Point(360, 60);
    case 1124:
      return new Point(480, 60);
    case 1125:
      return new Point(600, 60);
    case 1126:
      return new Point(250, 200);
    case 1127:
      return new Point(250, 200);
    case 1128:
      return new Point(250, 150);
    case 1129:
      return new Point(250, 81);
    case 1130:
      return new Point(275, 232);
    case 1131:
      return new Point(300, 181);
    // Cases 1132 through 1135 each return 346 and 82, and 1146 and 1147 return the same pair later
    // on.
    case 1132:
      return new Point(346, 82);
    case 1133:
      return new Point(346, 82);
    case 1134:
      return new Point(346, 82);
    case 1135:
      return new Point(346, 82);
    case 1136:
      return new Point(249, 156);
    case 1137:
      return new Point(358, 244);
    // Case 1138 returns 512 and 653, one of the few pairs above 500 in both coordinates.
    case 1138:
      return new Point(512, 653);
    case 1139:
      return new Point(250, 150);
    case 1140:
      return new Point(250, 150);
    case 1141:
      return new Point(250, 150);
    case 1142:
      return new Point(250, 150);
    case 1143:
      return new Point(250, 150);
    // Cases 1144 and 1145 return 380 and 80; case 1440 repeats that pair with its own literals.
    case 1144:
      return new Point(380, 80);
    case 1145:
      return new Point(380, 80);
    case 1146:
      return new Point(346, 82);
    case 1147:
      return new Point(346, 82);
    case 1148:
      return new Point(250, 200);
    case 1149:
      return new Point(250, 200);
    case 1150:
      return new Point(250, 200);
    case 1151:
      return new Point(250, 200);
    case 1152:
      return new Point(250, 200);
    case 1153:
      return new Point(250, 200);
    case 1154:
      return new Point(250, 150);
    case 1155:
      return new Point(250, 150);
    case 1156:
      return new Point(250, 189);
    case 1157:
      return new Point(100, 130);
    case 1158:
      return new Point(100, 130);
    case 1159:
      return new Point(199, 241);
    case 1160:
      return new Point(250, 61);
    case 1161:
      return new Point(250, 177);
    case 1162:
      return new Point(250, 61);
    case 1163:
      return new Point(250, 200);
    case 1164:
      return new Point(250, 150);
    case 1165:
      return new Point(250, 150);
    case 1166:
      return new Point(250, 150);
    case 1167:
      return new Point(250, 150);
    case 1168:
      return new Point(250, 150);
    case 1169:
      return new Point(249, 155);
    case 1170:
      return new Point(249, 155);
    case 1171:
      return new Point(249, 155);
    case 1172:
      return new Point(249, 155);
    case 1173:
      return new Point(249, 155);
    case 1174:
      return new Point(249, 155);
    case 1175:
      return new Point(250, 150);
    case 1176:
      return new Point(301, 200);
    case 1177:
      return new Point(71, 38);
    case 1178:
      return new Point(100, 130);
    case 1179:
      return new Point(250, 200);
    case 1180:
      return new Point(250, 200);
    case 1181:
      return new Point(250, 200);
    case 1182:
      return new Point(250, 200);
    case 1183:
      return new Point(250, 200);
    case 1184:
      return new Point(250, 200);
    case 1185:
      return new Point(250, 200);
    // Cases 1186 through 1195 each return 290 and 167, ten identical entries.
    case 1186:
      return new Point(290, 167);
    case 1187:
      return new Point(290, 167);
    case 1188:
      return new Point(290, 167);
    case 1189:
      return new Point(290, 167);
    case 1190:
      return new Point(290, 167);
    case 1191:
      return new Point(290, 167);
    case 1192:
      return new Point(290, 167);
    case 1193:
      return new Point(290, 167);
    case 1194:
      return new Point(290, 167);
    case 1195:
      return new Point(290, 167);
    case 1196:
      return new Point(250, 200);
    case 1197:
      return new Point(250, 200);
    case 1198:
      return new Point(250, 200);
    case 1199:
      return new Point(250, 200);
    case 1200:
      return new Point(250, 200);
    case 1201:
      return new Point(250, 177);
    case 1202:
      return new Point(26, 38);
    case 1203:
      return new Point(50, 50);
    case 1204:
      return new Point(250, 200);
    case 1205:
      return new Point(250, 200);
    case 1206:
      return new Point(250, 200);
    case 1207:
      return new Point(250, 200);
    case 1208:
      return new Point(250, 200);
    case 1209:
      return new Point(250, 200);
    case 1210:
      return new Point(250, 200);
    case 1211:
      return new Point(250, 200);
    case 1212:
      return new Point(250, 150);
    case 1213:
      return new Point(249, 155);
    case 1214:
      return new Point(249, 155);
    case 1215:
      return new Point(250, 150);
    case 1216:
      return new Point(249, 155);
    case 1217:
      return new Point(250, 150);
    case 1218:
      return new Point(249, 155);
    case 1219:
      return new Point(247, 150);
    case 1220:
      return new Point(90, 90);
    case 1221:
      return new Point(249, 155);
    case 1222:
      return new Point(250, 100);
    case 1223:
      return new Point(250, 150);
    case 1224:
      return new Point(300, 200);
    // Cases 1225 through 1244 each return 100 and 100, twenty labels in a row with the same
    // literals.
    case 1225:
      return new Point(100, 100);
    case 1226:
      return new Point(100, 100);
    case 1227:
      return new Point(100, 100);
    case 1228:
      return new Point(100, 100);
    case 1229:
      return new Point(100, 100);
    case 1230:
      return new Point(100, 100);
    case 1231:
      return new Point(100, 100);
    case 1232:
      return new Point(100, 100);
    case 1233:
      return new Point(100, 100);
    case 1234:
      return new Point(100, 100);
    case 1235:
      return new Point(100, 100);
    case 1236:
      return new Point(100, 100);
    case 1237:
      return new Point(100, 100);
    case 1238:
      return new Point(100, 100);
    case 1239:
      return new Point(100, 100);
    case 1240:
      return new Point(100, 100);
    case 1241:
      return new Point(100, 100);
    case 1242:
      return new Point(100, 100);
    case 1243:
      return new Point(100, 100);
    case 1244:
      return new Point(100, 100);
    case 1245:
      return new Point(15, 36);
    case 1246:
      return new Point(250, 200);
    case 1247:
      return new Point(142, 100);
    case 1248:
      return new Point(110, 110);
    case 1249:
      return new Point(250, 200);
    case 1250:
      return new Point(250, 198);
    case 1251:
      return new Point(250, 100);
    case 1252:
      return new Point(250, 150);
    case 1253:
      return new Point(250, 200);
    case 1254:
      return new Point(251, 179);
    // Cases 1255 through 1259 each return 199 and 199.
    case 1255:
      return new Point(199, 199);
    case 1256:
      return new Point(199, 199);
    case 1257:
      return new Point(199, 199);
    case 1258:
      return new Point(199, 199);
    case 1259:
      return new Point(199, 199);
    case 1260:
      return new Point(249, 173);
    case 1261:
      return new Point(86, 90);
    case 1262:
      return new Point(250, 100);
    case 1263:
      return new Point(250, 150);
    case 1264:
      return new Point(250, 150);
    case 1265:
      return new Point(256, 158);
    case 1266:
      return new Point(250, 150);
    case 1267:
      return new Point(250, 156);
    // Cases 1268 through 1271 each return 257 and 169.
    case 1268:
      return new Point(257, 169);
    case 1269:
      return new Point(257, 169);
    case 1270:
      return new Point(257, 169);
    case 1271:
      return new Point(257, 169);
    case 1272:
      return new Point(200, 149);
    case 1273:
      return new Point(250, 150);
    case 1274:
      return new Point(249, 156);
    case 1275:
      return new Point(249, 155);
    // Cases 1276 through 1279 return 308 and 184, a pair that also appears under 1284, 1397, 1405
    // and 1422.
    case 1276:
      return new Point(308, 184);
    case 1277:
      return new Point(308, 184);
    case 1278:
      return new Point(308, 184);
    case 1279:
      return new Point(308, 184);
    case 1280:
      return new Point(250, 150);
    case 1281:
      return new Point(78, 78);
    case 1282:
      return new Point(250, 150);
    case 1283:
      return new Point(250, 150);
    case 1284:
      return new Point(308, 184);
    case 1285:
      return new Point(60, 60);
    case 1286:
      return new Point(250, 150);
    case 1287:
      return new Point(250, 150);
    // Cases 1288, 1289 and 1290 return equal pairs that double at each label: 24, then 48, then
    // 96.
    case 1288:
      return new Point(24, 24);
    case 1289:
      return new Point(48, 48);
    case 1290:
      return new Point(96, 96);
    case 1291:
      return new Point(249, 155);
    case 1292:
      return new Point(249, 155);
    case 1293:
      return new Point(50, 50);
    case 1294:
      return new Point(50, 50);
    case 1295:
      return new Point(74, 74);
    case 1296:
      return new Point(74, 74);
    case 1297:
      return new Point(74, 74);
    case 1298:
      return new Point(74, 74);
    case 1299:
      return new Point(200, 149);
    case 1300:
      return new Point(251, 179);
    case 1301:
      return new Point(40, 40);
    case 1302:
      return new Point(249, 219);
    case 1303:
      return new Point(40, 40);
    case 1304:
      return new Point(250, 150);
    case 1305:
      return new Point(250, 150);
    case 1306:
      return new Point(250, 149);
    case 1307:
      return new Point(250, 150);
    case 1308:
      return new Point(50, 50);
    case 1309:
      return new Point(250, 150);
    // Cases 1310 through 1316 each return 60 and 60.
    case 1310:
      return new Point(60, 60);
    case 1311:
      return new Point(60, 60);
    case 1312:
      return new Point(60, 60);
    case 1313:
      return new Point(60, 60);
    case 1314:
      return new Point(60, 60);
    case 1315:
      return new Point(60, 60);
    case 1316:
      return new Point(60, 60);
    case 1317:
      return new Point(250, 150);
    case 1318:
      return new Point(250, 150);
    case 1319:
      return new Point(250, 150);
    case 1320:
      return new Point(149, 138);
    case 1321:
      return new Point(219, 176);
    case 1322:
      return new Point(249, 156);
    case 1323:
      return new Point(258, 148);
    case 1324:
      return new Point(300, 180);
    case 1325:
      return new Point(300, 200);
    case 1326:
      return new Point(200, 215);
    case 1327:
      return new Point(268, 140);
    case 1328:
      return new Point(150, 120);
    case 1329:
      return new Point(150, 90);
    case 1330:
      return new Point(150, 90);
    case 1331:
      return new Point(151, 239);
    case 1332:
      return new Point(170, 155);
    // Cases 1333 and 1334 both return 150 and 350, where y is more than twice x.
    case 1333:
      return new Point(150, 350);
    case 1334:
      return new Point(150, 350);
    case 1335:
      return new Point(70, 57);
    case 1336:
      return new Point(249, 84);
    case 1337:
      return new Point(192, 77);
    case 1338:
      return new Point(146, 106);
    case 1339:
      return new Point(171, 100);
    case 1340:
      return new Point(200, 214);
    case 1341:
      return new Point(199, 123);
    case 1342:
      return new Point(200, 98);
    case 1343:
      return new Point(199, 154);
    case 1344:
      return new Point(300, 200);
    case 1345:
      return new Point(100, 100);
    case 1346:
      return new Point(250, 150);
    case 1347:
      return new Point(250, 150);
    case 1348:
      return new Point(59, 57);
    case 1349:
      return new Point(250, 150);
    case 1350:
      return new Point(250, 150);
    case 1351:
      return new Point(30, 30);
    case 1352:
      return new Point(50, 30);
    case 1353:
      return new Point(50, 30);
    // Cases 1354 through 1360 return 78 and 78, and after 1361 and 1362, which return 182 and 122,
    // cases 1363 through 1374 return 78 and 78 again.
    case 1354:
      return new Point(78, 78);
    case 1355:
      return new Point(78, 78);
    case 1356:
      return new Point(78, 78);
    case 1357:
      return new Point(78, 78);
    case 1358:
      return new Point(78, 78);
    case 1359:
      return new Point(78, 78);
    case 1360:
      return new Point(78, 78);
    case 1361:
      return new Point(182, 122);
    case 1362:
      return new Point(182, 122);
    case 1363:
      return new Point(78, 78);
    case 1364:
      return new Point(78, 78);
    case 1365:
      return new Point(78, 78);
    case 1366:
      return new Point(78, 78);
    case 1367:
      return new Point(78, 78);
    case 1368:
      return new Point(78, 78);
    case 1369:
      return new Point(78, 78);
    case 1370:
      return new Point(78, 78);
    case 1371:
      return new Point(78, 78);
    case 1372:
      return new Point(78, 78);
    case 1373:
      return new Point(78, 78);
    case 1374:
      return new Point(78, 78);
    case 1375:
      return new Point(250, 150);
    case 1376:
      return new Point(250, 150);
    case 1377:
      return new Point(100, 100);
    case 1378:
      return new Point(100, 100);
    case 1379:
      return new Point(100, 100);
    case 1380:
      return new Point(250, 156);
    case 1381:
      return new Point(250, 156);
    case 1382:
      return new Point(232, 146);
    case 1383:
      return new Point(250, 156);
    case 1384:
      return new Point(250, 155);
    case 1385:
      return new Point(250, 156);
    case 1386:
      return new Point(250, 155);
    case 1387:
      return new Point(250, 150);
    case 1388:
      return new Point(249, 155);
    case 1389:
      return new Point(249, 155);
    case 1390:
      return new Point(249, 155);
    case 1391:
      return new Point(100, 100);
    case 1392:
      return new Point(250, 155);
    case 1393:
      return new Point(250, 156);
    case 1394:
      return new Point(250, 156);
    case 1395:
      return new Point(250, 156);
    case 1396:
      return new Point(249, 156);
    case 1397:
      return new Point(308, 184);
    case 1398:
      return new Point(100, 98);
    case 1399:
      return new Point(100, 98);
    case 1400:
      return new Point(310, 193);
    case 1401:
      return new Point(60, 60);
    case 1402:
      return new Point(249, 155);
    case 1403:
      return new Point(100, 98);
    case 1404:
      return new Point(80, 82);
    case 1405:
      return new Point(308, 184);
    case 1406:
      return new Point(100, 98);
    case 1407:
      return new Point(100, 98);
    case 1408:
      return new Point(249, 155);
    // Case 1409 returns 615 and 326, while 1410 right after it returns 330 and 265.
    case 1409:
      return new Point(615, 326);
    case 1410:
      return new Point(330, 265);
    case 1411:
      return new Point(78, 78);
    case 1412:
      return new Point(78, 78);
    case 1413:
      return new Point(78, 78);
    // Cases 1414 to 1418 keep x at one and a half times y: 258 and 172, 240 and 160, 228 and 152,
    // 216 and 144, 198 and 132; for example 1.5 times 160 is 240.
    case 1414:
      return new Point(258, 172);
    case 1415:
      return new Point(240, 160);
    case 1416:
      return new Point(228, 152);
    case 1417:
      return new Point(216, 144);
    case 1418:
      return new Point(198, 132);
    case 1419:
      return new Point(249, 155);
    case 1420:
      return new Point(249, 173);
    case 1421:
      return new Point(249, 173);
    case 1422:
      return new Point(308, 184);
    case 1423:
      return new Point(248, 154);
    case 1424:
      return new Point(249, 155);
    case 1425:
      return new Point(250, 150);
    case 1426:
      return new Point(250, 150);
    case 1427:
      return new Point(250, 150);
    case 1428:
      return new Point(250, 150);
    case 1429:
      return new Point(250, 150);
    case 1430:
      return new Point(78, 78);
    case 1431:
      return new Point(250, 150);
    case 1432:
      return new Point(250, 150);
    case 1433:
      return new Point(78, 78);
    case 1434:
      return new Point(250, 150);
    case 1435:
      return new Point(250, 150);
    case 1436:
      return new Point(250, 150);
    case 1437:
      return new Point(100, 100);
    case 1438:
      return new Point(250, 150);
    case 1439:
      return new Point(78, 78);
    case 1440:
      return new Point(380, 80);
    case 1441:
      return new Point(78, 78);
    case 1442:
      return new Point(250, 150);
    // Cases 1443 through 1474 each return 100 and 100, thirty-two labels written out separately.
    case 1443:
      return new Point(100, 100);
    case 1444:
      return new Point(100, 100);
    case 1445:
      return new Point(100, 100);
    case 1446:
      return new Point(100, 100);
    case 1447:
      return new Point(100, 100);
    case 1448:
      return new Point(100, 100);
    case 1449:
      return new Point(100, 100);
    case 1450:
      return new Point(100, 100);
    case 1451:
      return new Point(100, 100);
    case 1452:
      return new Point(100, 100);
    case 1453:
      return new Point(100, 100);
    case 1454:
      return new Point(100, 100);
    case 1455:
      return new Point(100, 100);
    case 1456:
      return new Point(100, 100);
    case 1457:
      return new Point(100, 100);
    case 1458:
      return new Point(100, 100);
    case 1459:
      return new Point(100, 100);
    case 1460:
      return new Point(100, 100);
    case 1461:
      return new Point(100, 100);
    case 1462:
      return new Point(100, 100);
    case 1463:
      return new Point(100, 100);
    case 1464:
      return new Point(100, 100);
    case 1465:
      return new Point(100, 100);
    case 1466:
      return new Point(100, 100);
    case 1467:
      return new Point(100, 100);
    case 1468:
      return new Point(100, 100);
    case 1469:
      return new Point(100, 100);
    case 1470:
      return new Point(100, 100);
    case 1471:
      return new Point(100, 100);
    case 1472:
      return new Point(100, 100);
    case 1473:
      return new Point(100, 100);
    case 1474:
      return new Point(100, 100);
    // Cases 1475 through 1484 each return 250 and 155, ten identical entries.
    case 1475:
      return new Point(250, 155);
    case 1476:
      return new Point(250, 155);
    case 1477:
      return new Point(250, 155);
    case 1478:
      return new Point(250, 155);
    case 1479:
      return new Point(250, 155);
    case 1480:
      return new Point(250, 155);
    case 1481:
      return new Point(250, 155);
    case 1482:
      return new Point(250, 155);
    case 1483:
      return new Point(250, 155);
    case 1484:
      return new Point(250, 155);
    case 1485:
      return new Point(199, 199);
    case 1486:
      return new Point(199, 199);
    case 1487:
      return new Point(250, 150);
    case 1488:
      return new Point(250, 150);
    case 1489:
      return new Point(250, 150);
    case 1490:
      return new Point(250, 150);
    // Cases 1491 to 1500 hold small, mostly distinct pairs, from 57 and 36 down to 25 and 18 for
    // 1498 and 19 and 25 for 1499; only 1495 and 1496 share a pair, 46 and 32.
    case 1491:
      return new Point(57, 36);
    case 1492:
      return new Point(42, 39);
    case 1493:
      return new Point(43, 47);
    case 1494:
      return new Point(44, 36);
    case 1495:
      return new Point(46, 32);
    case 1496:
      return new Point(46, 32);
    case 1497:
      return new Point(47, 41);
    case 1498:
      return new Point(25, 18);
    case 1499:
      return new Point(19, 25);
    case 1500:
      return new Point(27, 20);
    // Cases 1501 through 1506 each return 150 and 199, and 1507 after them returns 175 and 218.
    case 1501:
      return new Point(150, 199);
    case 1502:
      return new Point(150, 199);
    case 1503:
      return new Point(150, 199);
    case 1504:
      return new Point(150, 199);
    case 1505:
      return new Point(150, 199);
    case 1506:
      return new Point(150, 199);
    case 1507:
      return new Point(175, 218);
    case 1508:
      return new Point(60, 44);
    case 1509:
      return new Point(250, 155);
    case 1510:
      return new Point(250, 155);
    case 1511:
      return new Point(100, 100);
    case 1512:
      return new Point(100, 100);
    case 1513:
      return new Point(250, 155);
    // Cases 1514 and 1515 return 399 and 219, and 1516 to 1518 return 73 and 115, a pair that 1558
    // repeats.
    case 1514:
      return new Point(399, 219);
    case 1515:
      return new Point(399, 219);
    case 1516:
      return new Point(73, 115);
    case 1517:
      return new Point(73, 115);
    case 1518:
      return new Point(73, 115);
    case 1519:
      return new Point(100, 100);
    case 1520:
      return new Point(100, 100);
    case 1521:
      return new Point(100, 100);
    case 1522:
      return new Point(199, 199);
    case 1523:
      return new Point(250, 150);
    case 1524:
      return new Point(100, 100);
    case 1525:
      return new Point(100, 100);
    case 1526:
      return new Point(250, 155);
    case 1527:
      return new Point(250, 155);
    case 1528:
      return new Point(249, 95);
    case 1529:
      return new Point(78, 78);
    case 1530:
      return new Point(301, 150);
    case 1531:
      return new Point(301, 74);
    case 1532:
      return new Point(250, 155);
    case 1533:
      return new Point(249, 155);
    case 1534:
      return new Point(247, 150);
    case 1535:
      return new Point(250, 155);
    // Cases 1536 through 1549 each return 100 and 100, followed by 1550 to 1554 with 199 and 199
    // and then 1555 to 1557 with 100 and 100 again.
    case 1536:
      return new Point(100, 100);
    case 1537:
      return new Point(100, 100);
    case 1538:
      return new Point(100, 100);
    case 1539:
      return new Point(100, 100);
    case 1540:
      return new Point(100, 100);
    case 1541:
      return new Point(100, 100);
    case 1542:
      return new Point(100, 100);
    case 1543:
      return new Point(100, 100);
    case 1544:
      return new Point(100, 100);
    case 1545:
      return new Point(100, 100);
    case 1546:
      return new Point(100, 100);
    case 1547:
      return new Point(100, 100);
    case 1548:
      return new Point(100, 100);
    case 1549:
      return new Point(100, 100);
    case 1550:
      return new Point(199, 199);
    case 1551:
      return new Point(199, 199);
    case 1552:
      return new Point(199, 199);
    case 1553:
      return new Point(199, 199);
    case 1554:
      return new Point(199, 199);
    case 1555:
      return new Point(100, 100);
    case 1556:
      return new Point(100, 100);
    case 1557:
      return new Point(100, 100);
    case 1558:
      return new Point(73, 115);
    // Cases 1559 through 1566 each return 78 and 78.
    case 1559:
      return new Point(78, 78);
    case 1560:
      return new Point(78, 78);
    case 1561:
      return new Point(78, 78);
    case 1562:
      return new Point(78, 78);
    case 1563:
      return new Point(78, 78);
    case 1564:
      return new Point(78, 78);
    case 1565:
      return new Point(78, 78);
    // Case 1566 is the highest label, so any argument above it, such as 1567 or Integer.MAX_VALUE,
    // matches nothing and returns null.
    case 1566:
      return new Point(78, 78);
  }
  // Reached only when symbolType matched no label, because every case returns before this point.
  // Callers must test for null before reading x or y, or a lookup of an unlisted value such as 0,
  // 587 or 2000 will throw a NullPointerException at the first field access.
  return null;
  }
}
