/*
 * Pure static data with no methods: int constants that the compiler fixes at build time, followed
 * by int arrays that are allocated and filled when the class is first initialized. Nothing here
 * changes state or needs any order of calls; readers simply take a number from an ID_* constant or
 * an element from an IDS_* array. The ID_* numbers run from 0 to 73 and repeat across names, so a
 * number means something only together with the array it is applied to. Many arrays overlap,
 * holding the same values at different positions, so a value's position in one array says nothing
 * about its position in another.
 */
package app.resources2;

// Attribute id arrays (IDS_*) and the indices of single attributes within them (ID_*).
public final class ResourceIds {
    /**
     * Each ID_* field is a constant variable, so javac copies its value into every class that
     * reads it. Editing a value here has no effect on readers that are already compiled until they
     * are rebuilt. Reading one of these constants does not trigger initialization of this class,
     * so it does not allocate the arrays below.
     */
    public static final int ID_1 = 15;
    /**
     * Names do not imply distinct values: ID_2 and ID_36 are both 37, and ID_4, ID_11 and ID_28
     * are all 1.
     */
    public static final int ID_2 = 37;
    /**
     * Zero recurs many times (ID_3, ID_25, ID_30 and ID_37 among others), so a bare number cannot
     * be mapped back to a single name. Two such names used as labels in one switch fail to compile
     * as duplicate case labels.
     */
    public static final int ID_3 = 0;
    public static final int ID_4 = 1;
    public static final int ID_5 = 2;
    public static final int ID_6 = 4;
    public static final int ID_7 = 24;
    public static final int ID_8 = 32;
    public static final int ID_9 = 16;
    public static final int ID_10 = 39;
    public static final int ID_11 = 1;
    public static final int ID_12 = 2;
    public static final int ID_13 = 5;
    public static final int ID_14 = 25;
    public static final int ID_15 = 33;
    public static final int ID_16 = 17;
    public static final int ID_17 = 40;
    public static final int ID_18 = 2;
    public static final int ID_19 = 3;
    public static final int ID_20 = 6;
    public static final int ID_21 = 26;
    public static final int ID_22 = 34;
    public static final int ID_23 = 18;
    public static final int ID_24 = 41;
    public static final int ID_25 = 0;
    public static final int ID_26 = 35;
    public static final int ID_27 = 19;
    public static final int ID_28 = 1;
    public static final int ID_29 = 1;
    public static final int ID_30 = 0;
    public static final int ID_31 = 36;
    public static final int ID_32 = 20;
    public static final int ID_33 = 2;
    public static final int ID_34 = 2;
    public static final int ID_35 = 1;
    public static final int ID_36 = 37;
    public static final int ID_37 = 0;
    public static final int ID_38 = 21;
    public static final int ID_39 = 3;
    public static final int ID_40 = 3;
    public static final int ID_41 = 0;
    public static final int ID_42 = 2;
    public static final int ID_43 = 38;
    public static final int ID_44 = 1;
    public static final int ID_45 = 23;
    public static final int ID_46 = 0;
    public static final int ID_47 = 4;
    public static final int ID_48 = 4;
    public static final int ID_49 = 1;
    public static final int ID_50 = 3;
    public static final int ID_51 = 39;
    public static final int ID_52 = 2;
    public static final int ID_53 = 1;
    public static final int ID_54 = 5;
    public static final int ID_55 = 2;
    public static final int ID_56 = 4;
    public static final int ID_57 = 40;
    public static final int ID_58 = 3;
    public static final int ID_59 = 7;
    public static final int ID_60 = 3;
    public static final int ID_61 = 5;
    public static final int ID_62 = 41;
    public static final int ID_63 = 4;
    public static final int ID_64 = 0;
    public static final int ID_65 = 8;
    public static final int ID_66 = 4;
    public static final int ID_67 = 6;
    public static final int ID_68 = 42;
    public static final int ID_69 = 5;
    public static final int ID_70 = 1;
    public static final int ID_71 = 9;
    public static final int ID_72 = 5;
    public static final int ID_73 = 7;
    public static final int ID_74 = 43;
    public static final int ID_75 = 6;
    public static final int ID_76 = 0;
    public static final int ID_77 = 2;
    public static final int ID_78 = 10;
    public static final int ID_79 = 6;
    public static final int ID_80 = 8;
    public static final int ID_81 = 44;
    public static final int ID_82 = 7;
    public static final int ID_83 = 7;
    public static final int ID_84 = 9;
    public static final int ID_85 = 45;
    public static final int ID_86 = 8;
    public static final int ID_87 = 0;
    public static final int ID_88 = 8;
    public static final int ID_89 = 10;
    public static final int ID_90 = 46;
    public static final int ID_91 = 9;
    public static final int ID_92 = 0;
    public static final int ID_93 = 1;
    public static final int ID_94 = 9;
    public static final int ID_95 = 12;
    public static final int ID_96 = 47;
    public static final int ID_97 = 10;
    public static final int ID_98 = 1;
    public static final int ID_99 = 2;
    public static final int ID_100 = 14;
    public static final int ID_101 = 48;
    public static final int ID_102 = 11;
    public static final int ID_103 = 2;
    public static final int ID_104 = 3;
    public static final int ID_105 = 49;
    public static final int ID_106 = 12;
    public static final int ID_107 = 3;
    public static final int ID_108 = 4;
    public static final int ID_109 = 0;
    public static final int ID_110 = 50;
    public static final int ID_111 = 13;
    public static final int ID_112 = 4;
    public static final int ID_113 = 5;
    public static final int ID_114 = 51;
    public static final int ID_115 = 14;
    public static final int ID_116 = 5;
    public static final int ID_117 = 6;
    public static final int ID_118 = 0;
    public static final int ID_119 = 52;
    public static final int ID_120 = 15;
    public static final int ID_121 = 6;
    public static final int ID_122 = 7;
    public static final int ID_123 = 1;
    public static final int ID_124 = 53;
    public static final int ID_125 = 16;
    public static final int ID_126 = 7;
    public static final int ID_127 = 0;
    public static final int ID_128 = 8;
    public static final int ID_129 = 2;
    public static final int ID_130 = 54;
    public static final int ID_131 = 17;
    public static final int ID_132 = 8;
    public static final int ID_133 = 1;
    public static final int ID_134 = 9;
    public static final int ID_135 = 3;
    public static final int ID_136 = 55;
    public static final int ID_137 = 18;
    public static final int ID_138 = 9;
    public static final int ID_139 = 2;
    public static final int ID_140 = 0;
    public static final int ID_141 = 4;
    public static final int ID_142 = 56;
    public static final int ID_143 = 19;
    public static final int ID_144 = 10;
    public static final int ID_145 = 3;
    public static final int ID_146 = 1;
    public static final int ID_147 = 5;
    public static final int ID_148 = 57;
    public static final int ID_149 = 20;
    public static final int ID_150 = 11;
    public static final int ID_151 = 4;
    public static final int ID_152 = 0;
    public static final int ID_153 = 2;
    public static final int ID_154 = 6;
    public static final int ID_155 = 58;
    public static final int ID_156 = 21;
    public static final int ID_157 = 12;
    public static final int ID_158 = 5;
    public static final int ID_159 = 1;
    public static final int ID_160 = 0;
    public static final int ID_161 = 7;
    public static final int ID_162 = 59;
    public static final int ID_163 = 22;
    public static final int ID_164 = 13;
    public static final int ID_165 = 0;
    public static final int ID_166 = 6;
    public static final int ID_167 = 2;
    public static final int ID_168 = 0;
    public static final int ID_169 = 8;
    public static final int ID_170 = 60;
    public static final int ID_171 = 23;
    public static final int ID_172 = 14;
    public static final int ID_173 = 1;
    public static final int ID_174 = 3;
    public static final int ID_175 = 1;
    public static final int ID_176 = 9;
    public static final int ID_177 = 61;
    public static final int ID_178 = 24;
    public static final int ID_179 = 15;
    public static final int ID_180 = 0;
    public static final int ID_181 = 4;
    public static final int ID_182 = 2;
    public static final int ID_183 = 10;
    public static final int ID_184 = 64;
    public static final int ID_185 = 25;
    public static final int ID_186 = 16;
    public static final int ID_187 = 0;
    public static final int ID_188 = 1;
    public static final int ID_189 = 6;
    public static final int ID_190 = 0;
    public static final int ID_191 = 3;
    public static final int ID_192 = 11;
    public static final int ID_193 = 65;
    public static final int ID_194 = 26;
    public static final int ID_195 = 17;
    public static final int ID_196 = 1;
    public static final int ID_197 = 2;
    public static final int ID_198 = 7;
    public static final int ID_199 = 4;
    public static final int ID_200 = 12;
    public static final int ID_201 = 66;
    public static final int ID_202 = 18;
    public static final int ID_203 = 2;
    public static final int ID_204 = 3;
    public static final int ID_205 = 8;
    public static final int ID_206 = 5;
    public static final int ID_207 = 13;
    public static final int ID_208 = 67;
    public static final int ID_209 = 19;
    public static final int ID_210 = 3;
    public static final int ID_211 = 4;
    public static final int ID_212 = 9;
    public static final int ID_213 = 0;
    public static final int ID_214 = 6;
    public static final int ID_215 = 14;
    public static final int ID_216 = 68;
    public static final int ID_217 = 20;
    public static final int ID_218 = 4;
    public static final int ID_219 = 5;
    public static final int ID_220 = 10;
    public static final int ID_221 = 7;
    public static final int ID_222 = 15;
    public static final int ID_223 = 69;
    public static final int ID_224 = 21;
    public static final int ID_225 = 5;
    public static final int ID_226 = 6;
    public static final int ID_227 = 8;
    public static final int ID_228 = 16;
    public static final int ID_229 = 70;
    public static final int ID_230 = 0;
    public static final int ID_231 = 0;
    public static final int ID_232 = 22;
    public static final int ID_233 = 6;
    public static final int ID_234 = 7;
    public static final int ID_235 = 9;
    public static final int ID_236 = 17;
    public static final int ID_237 = 71;
    public static final int ID_238 = 1;
    public static final int ID_239 = 1;
    public static final int ID_240 = 23;
    public static final int ID_241 = 7;
    public static final int ID_242 = 8;
    public static final int ID_243 = 0;
    public static final int ID_244 = 10;
    public static final int ID_245 = 18;
    public static final int ID_246 = 72;
    public static final int ID_247 = 2;
    public static final int ID_248 = 2;
    public static final int ID_249 = 24;
    public static final int ID_250 = 8;
    public static final int ID_251 = 9;
    public static final int ID_252 = 0;
    public static final int ID_253 = 1;
    public static final int ID_254 = 11;
    public static final int ID_255 = 19;
    /**
     * 73 is the largest value among the ID_* constants, and none is negative. Used as a zero-based
     * position, it needs an array of at least 74 entries. Java checks this only at run time and
     * throws ArrayIndexOutOfBoundsException for a shorter array.
     */
    public static final int ID_256 = 73;
    public static final int ID_257 = 3;
    public static final int ID_258 = 3;
    public static final int ID_259 = 25;
    public static final int ID_260 = 9;
    public static final int ID_261 = 10;
    public static final int ID_262 = 1;
    public static final int ID_263 = 2;
    public static final int ID_264 = 12;
    public static final int ID_265 = 20;
    public static final int ID_266 = 4;
    public static final int ID_267 = 4;
    public static final int ID_268 = 26;
    public static final int ID_269 = 10;
    public static final int ID_270 = 11;
    public static final int ID_271 = 3;
    public static final int ID_272 = 13;
    public static final int ID_273 = 21;
    public static final int ID_274 = 0;
    public static final int ID_275 = 5;
    public static final int ID_276 = 5;
    public static final int ID_277 = 27;
    public static final int ID_278 = 11;
    public static final int ID_279 = 12;
    public static final int ID_280 = 0;
    public static final int ID_281 = 4;
    public static final int ID_282 = 14;
    public static final int ID_283 = 22;
    public static final int ID_284 = 1;
    public static final int ID_285 = 6;
    public static final int ID_286 = 6;
    public static final int ID_287 = 28;
    public static final int ID_288 = 12;
    public static final int ID_289 = 13;
    public static final int ID_290 = 1;
    public static final int ID_291 = 5;
    public static final int ID_292 = 15;
    public static final int ID_293 = 23;
    public static final int ID_294 = 2;
    public static final int ID_295 = 7;
    public static final int ID_296 = 7;
    public static final int ID_297 = 29;
    public static final int ID_298 = 15;
    public static final int ID_299 = 14;
    public static final int ID_300 = 6;
    public static final int ID_301 = 16;
    public static final int ID_302 = 24;
    public static final int ID_303 = 8;
    public static final int ID_304 = 8;
    public static final int ID_305 = 30;
    public static final int ID_306 = 16;
    public static final int ID_307 = 15;
    public static final int ID_308 = 7;
    public static final int ID_309 = 17;
    public static final int ID_310 = 25;
    public static final int ID_311 = 9;
    public static final int ID_312 = 31;
    public static final int ID_313 = 16;
    public static final int ID_314 = 0;
    public static final int ID_315 = 8;
    public static final int ID_316 = 18;
    public static final int ID_317 = 26;
    public static final int ID_318 = 10;
    public static final int ID_319 = 32;
    public static final int ID_320 = 0;
    public static final int ID_321 = 19;
    public static final int ID_322 = 1;
    public static final int ID_323 = 9;
    public static final int ID_324 = 19;
    public static final int ID_325 = 27;
    public static final int ID_326 = 0;
    public static final int ID_327 = 11;
    public static final int ID_328 = 33;
    public static final int ID_329 = 20;
    public static final int ID_330 = 2;
    public static final int ID_331 = 20;
    public static final int ID_332 = 28;
    public static final int ID_333 = 1;
    public static final int ID_334 = 12;
    public static final int ID_335 = 34;
    public static final int ID_336 = 21;
    public static final int ID_337 = 21;
    public static final int ID_338 = 29;
    public static final int ID_339 = 2;
    public static final int ID_340 = 13;
    public static final int ID_341 = 35;
    public static final int ID_342 = 0;
    public static final int ID_343 = 2;
    public static final int ID_344 = 22;
    public static final int ID_345 = 30;
    public static final int ID_346 = 14;
    public static final int ID_347 = 36;
    public static final int ID_348 = 0;
    public static final int ID_349 = 1;
    public static final int ID_350 = 3;
    public static final int ID_351 = 23;
    public static final int ID_352 = 31;
    /**
     * Array fields are not constants: each is allocated in the static initializer, in textual
     * order, on first use of the class. final fixes only the reference, so any code can still
     * assign elements, and every reader sees the change. Positions do not carry over between
     * arrays: 2130969114 sits at index 13 here but at index 3 in IDS_5.
     */
    public static final int[] IDS_1 = {
            2130968650, 2130968657, 2130968658, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
            2130968901, 2130968942, 2130968961, 2130968962, 2130968994, 2130969114, 2130969122, 2130969128,
            2130969129, 2130969133, 2130969152, 2130969174, 2130969299, 2130969467, 2130969517, 2130969524,
            2130969525, 2130969677, 2130969681, 2130969814, 2130969828
    };
    /**
     * A one-element array has only index 0; the same value also opens IDS_44, IDS_69 and IDS_102,
     * each at index 0.
     */
    public static final int[] IDS_2 = {16842931};
    /**
     * Its single value also appears at index 0 of IDS_27 and at index 11 of IDS_39, another case
     * where one value sits at different positions.
     */
    public static final int[] IDS_3 = {16843071};
    /**
     * Empty: length is 0, a for-each over it does nothing, and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] IDS_4 = {};
    /**
     * Five of these six values also occur in IDS_1; only 2130968811 does not. The shared values
     * keep their relative order but not their indices: 2130969828 is index 5 here and index 28
     * there.
     */
    public static final int[] IDS_5 = {2130968650, 2130968657, 2130968811, 2130969114, 2130969681, 2130969828};
    public static final int[] IDS_6 = {2130969021, 2130969158};
    public static final int[] IDS_7 = {16842994, 2130968725, 2130968728, 2130969288, 2130969289, 2130969463, 2130969608, 2130969616};
    /**
     * Holds exactly the same six values as IDS_124, in the same order, yet the two are distinct
     * arrays. Arrays.equals on them is true while == is false, and writing an element of one
     * leaves the other unchanged.
     */
    public static final int[] IDS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at index 1 here but at index 0 in IDS_10 and in IDS_125, which holds nothing
     * else.
     */
    public static final int[] IDS_9 = {16842960, 16843161};
    public static final int[] IDS_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] IDS_11 = {16842964, 16843919, 16844096, 2130968994, 2130969022, 2130969277, 2130969278, 2130969279, 2130969667};
    public static final int[] IDS_12 = {2130969658, 2130969659, 2130969663, 2130969664};
    public static final int[] IDS_13 = {2130969273, 2130969274, 2130969275};
    /**
     * Same empty contents as IDS_4 but a separate object, so Arrays.equals(IDS_4, IDS_14) is true
     * while IDS_4 == IDS_14 is false.
     */
    public static final int[] IDS_14 = {};
    public static final int[] IDS_15 = {16843033, 2130969647, 2130969811, 2130969812};
    public static final int[] IDS_16 = {16843074, 2130969805, 2130969806, 2130969807};
    public static final int[] IDS_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Four of its values, 2130969092, 2130969101, 2130969723 and 2130969778, also end IDS_131 at
     * indices 12 to 15. Here 2130969202 and 2130969281 sit between them, so their positions differ
     * between the two arrays.
     */
    public static final int[] IDS_18 = {
            16842804, 2130968643, 2130968644, 2130968645,
            2130968646, 2130968647, 2130968974, 2130968975,
            2130968976, 2130968977, 2130968979, 2130968980,
            2130968981, 2130968982, 2130968998, 2130969056,
            2130969092, 2130969101, 2130969202, 2130969281,
            2130969723, 2130969778
    };
    /**
     * Well over a hundred entries in ascending order, the two smaller values first. Adding or
     * removing an entry moves every later element up or down by one position, which matters
     * wherever an ID_* number is used as a position in this array.
     */
    public static final int[] IDS_19 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968641,
            2130968698, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968730, 2130968731,
            2130968758, 2130968769, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830,
            2130968831, 2130968856, 2130968858, 2130968880, 2130968911, 2130968958, 2130968959, 2130968960,
            2130968964, 2130968969, 2130968987, 2130968988, 2130968991, 2130968992, 2130968993, 2130969128,
            2130969146, 2130969284, 2130969285, 2130969286, 2130969287, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969494, 2130969495,
            2130969496, 2130969516, 2130969518, 2130969532, 2130969534, 2130969535, 2130969536, 2130969561,
            2130969562, 2130969563, 2130969564, 2130969626, 2130969627, 2130969688, 2130969746, 2130969748,
            2130969749, 2130969750, 2130969752, 2130969753, 2130969754, 2130969755, 2130969766, 2130969767,
            2130969831, 2130969832, 2130969834, 2130969835, 2130969871, 2130969885, 2130969886, 2130969887,
            2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894
    };
    /**
     * Ascending with 27 entries, so valid positions run from 0 to 26; 2130969130 and 2130969131
     * are adjacent at indices 18 and 19.
     */
    public static final int[] IDS_20 = {
            2130968639, 2130968651, 2130968661, 2130968662,
            2130968663, 2130968664, 2130968665, 2130968667,
            2130968668, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968673, 2130968674, 2130968675,
            2130968676, 2130968677, 2130969130, 2130969131,
            2130969201, 2130969378, 2130969382, 2130969473,
            2130969475, 2130969869, 2130969870
    };
    public static final int[] IDS_21 = {
            16843065, 2130969119, 2130969153, 2130969407,
            2130969601, 2130969603, 2130969843, 2130969846, 2130969851
    };
    /**
     * Indices 3 to 9 hold the consecutive run 2130969042 to 2130969048, so inside that run the
     * value equals 2130969039 plus the index. Index 10 breaks the pattern with 2130969123.
     */
    public static final int[] IDS_22 = {2130968619, 2130968659, 2130968994, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
            2130969047, 2130969048, 2130969123, 2130969403, 2130969466, 2130969486, 2130969488, 2130969489,
            2130969546
    };
    public static final int[] IDS_23 = {16843072, 2130968886, 2130969168, 2130969568, 2130969576};
    public static final int[] IDS_24 = {
            16843039, 16843040, 16843840, 2130968659,
            2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968690, 2130968691, 2130968692,
            2130968693, 2130969108, 2130969325, 2130969326,
            2130969327, 2130969486, 2130969488, 2130969489,
            2130969493, 2130969568, 2130969576, 2130969600
    };
    public static final int[] IDS_25 = {2130968624};
    public static final int[] IDS_26 = {2130969531, 2130969599};
    /**
     * Holds 2130968902, 903, 905, 906 and 908 but skips 904 and 907, which IDS_117 includes. As a
     * result, 2130968905 sits at index 10 here and at index 3 in IDS_117.
     */
    public static final int[] IDS_27 = {16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740,
            2130968902, 2130968903, 2130968905, 2130968906, 2130968908
    };
    /**
     * All eleven values are consecutive, so index i holds 2130968742 + i: index 5 gives
     * 2130968747, and index 10, the last, gives 2130968752.
     */
    public static final int[] IDS_28 = {
            2130968742, 2130968743, 2130968744, 2130968745, 2130968746,
            2130968747, 2130968748, 2130968749, 2130968750, 2130968751,
            2130968752
    };
    public static final int[] IDS_29 = {16843016, 2130968755, 2130968756, 2130968757};
    /**
     * Of its 42 entries, indices 37 and 38 hold 2130969568 followed directly by 2130969576, the
     * same pair that makes up all of IDS_84.
     */
    public static final int[] IDS_30 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968761, 2130968762,
            2130968766, 2130968767, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776,
            2130968777, 2130968778, 2130968779, 2130968780, 2130968785, 2130968786, 2130968787, 2130968789,
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130969010,
            2130969120, 2130969134, 2130969138, 2130969548, 2130969568, 2130969576, 2130969605, 2130969768,
            2130969783
    };
    public static final int[] IDS_31 = {2130968760, 2130968781, 2130968782, 2130968783, 2130969565, 2130969617, 2130969618};
    public static final int[] IDS_32 = {2130969154, 2130969156, 2130969157};
    public static final int[] IDS_33 = {2130968800, 2130968803};
    public static final int[] IDS_34 = {2130968801, 2130969356, 2130969566};
    /**
     * 24 entries, indices 0 to 23; 2130969024 to 2130969031 form a consecutive run at indices 4 to
     * 11.
     */
    public static final int[] IDS_35 = {
            2130968815, 2130968816, 2130968817, 2130968909, 2130969024, 2130969025,
            2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031,
            2130969041, 2130969103, 2130969381, 2130969555, 2130969557, 2130969668,
            2130969814, 2130969816, 2130969817, 2130969824, 2130969827, 2130969830
    };
    public static final int[] IDS_36 = {2130969211, 2130969212};
    public static final int[] IDS_37 = {16843173, 16843551, 16844359, 2130968625, 2130969197};
    public static final int[] IDS_38 = {16843015, 2130968722, 2130968732, 2130968733};
    /**
     * Shares its first 13 values with IDS_42, then the two part ways. IDS_42 inserts 16843189 and
     * 16843190 at indices 13 and 14, so 16843551 is at index 13 here and at index 15 there. This
     * array also keeps 2130969231 and 2130969254, which IDS_42 omits, so the offset between the
     * two shifts again further on.
     */
    public static final int[] IDS_39 = {
            16842948, 16842960, 16842972, 16842996,
            16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071,
            16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968628,
            2130968631, 2130968679, 2130968680, 2130968681,
            2130968754, 2130968891, 2130968892, 2130968973,
            2130969072, 2130969073, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079,
            2130969080, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969086, 2130969087, 2130969088,
            2130969089, 2130969090, 2130969110, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969271, 2130969276,
            2130969457, 2130969458, 2130969502, 2130969509,
            2130969514, 2130969526, 2130969527, 2130969528,
            2130969854, 2130969856, 2130969858, 2130969876
    };
    /**
     * Unlike IDS_39 and IDS_42, this array holds 2130969272 between 2130969271 and 2130969276. Its
     * first two values are 16842948 and 16842965, whereas IDS_39 and IDS_42 have 16842960 second.
     */
    public static final int[] IDS_40 = {
            16842948, 16842965, 16842966, 16842967,
            16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700,
            16843701, 16843702, 16843840, 16844091,
            16844092, 2130968679, 2130968680, 2130968681,
            2130968754, 2130968793, 2130968794, 2130968795,
            2130968796, 2130968797, 2130968888, 2130968891,
            2130968892, 2130969072, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969077, 2130969078,
            2130969079, 2130969080, 2130969081, 2130969082,
            2130969083, 2130969084, 2130969086, 2130969087,
            2130969088, 2130969089, 2130969090, 2130969110,
            2130969205, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247,
            2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268,
            2130969271, 2130969272, 2130969276
    };
    public static final int[] IDS_41 = {2130968894, 2130969513};
    /**
     * Here 2130969232 follows 2130969230 directly, and 2130969255 follows 2130969253. Counting
     * positions through that run as in IDS_39 therefore lands one entry off after the first gap
     * and two off after the second.
     */
    public static final int[] IDS_42 = {
            16842948, 16842960, 16842972, 16842996,
            16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071,
            16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702, 16843770,
            16843840, 2130968628, 2130968631, 2130968679,
            2130968680, 2130968681, 2130968754, 2130968887,
            2130968891, 2130968892, 2130968957, 2130968973,
            2130969072, 2130969073, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079,
            2130969080, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969086, 2130969087, 2130969088,
            2130969089, 2130969090, 2130969110, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268,
            2130969271, 2130969276, 2130969457, 2130969458,
            2130969502, 2130969509, 2130969514, 2130969528,
            2130969856, 2130969858
    };
    public static final int[] IDS_43 = {2130969196, 2130969666};
    public static final int[] IDS_44 = {16842931, 2130969208, 2130969209, 2130969210, 2130969259, 2130969269, 2130969270};
    public static final int[] IDS_45 = {2130968638, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968943,
            2130968944, 2130968945, 2130969405
    };
    public static final int[] IDS_46 = {2130968636, 2130968637, 2130968678, 2130968823, 2130968978, 2130969107, 2130969625, 2130969789};
    /**
     * Its single value also appears in many other arrays, for example at index 12 of IDS_1 and at
     * index 2 of IDS_22.
     */
    public static final int[] IDS_47 = {2130968994};
    public static final int[] IDS_48 = {2130968814, 2130968994, 2130969032, 2130969033, 2130969120, 2130969605, 2130969609};
    /**
     * IDS_51 holds only this array's first value, so index 0 reads the same value from both, while
     * index 1 exists only here.
     */
    public static final int[] IDS_49 = {2130968682, 2130968683};
    public static final int[] IDS_50 = {
            16842766, 2130968659, 2130968660, 2130968697,
            2130968994, 2130969010, 2130969049, 2130969050,
            2130969120, 2130969132, 2130969380, 2130969523,
            2130969548, 2130969568, 2130969576, 2130969605,
            2130969865
    };
    public static final int[] IDS_51 = {2130968682};
    public static final int[] IDS_52 = {2130969185, 2130969282};
    public static final int[] IDS_53 = {2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099};
    public static final int[] IDS_54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969091, 2130969100, 2130969101, 2130969102, 2130969863};
    public static final int[] IDS_55 = {16843017, 16843264, 2130969105};
    /**
     * IDS_57 below is this array without 16842960, so 16842961 is at index 2 here and at index 1
     * there.
     */
    public static final int[] IDS_56 = {16842755, 16842960, 16842961};
    public static final int[] IDS_57 = {16842755, 16842961};
    public static final int[] IDS_58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] IDS_59 = {16843173, 16844052};
    public static final int[] IDS_60 = {
            2130968627, 2130968694, 2130968716, 2130968910,
            2130968931, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969484, 2130969550, 2130969551,
            2130969552, 2130969878
    };
    public static final int[] IDS_61 = {2130969325, 2130969326, 2130969327, 2130969486, 2130969488, 2130969489, 2130969491, 2130969493};
    /**
     * Differs from IDS_63 right after index 0: this array keeps 16843552 and 16843553 there, so
     * 16843554 is at index 3 here and at index 1 in IDS_63.
     */
    public static final int[] IDS_62 = {
            16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840,
            2130968935, 2130969106, 2130969457, 2130969459,
            2130969854, 2130969856, 2130969858
    };
    /**
     * Identical to IDS_65 for the first 16 entries. The tails are shifted by one value, 2130969880
     * to 2130969884 here against 2130969879 to 2130969883 there, so index 16 reads 2130969880 here
     * and 2130969879 in IDS_65.
     */
    public static final int[] IDS_63 = {
            16843551, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968935, 2130969106,
            2130969457, 2130969459, 2130969856, 2130969858,
            2130969880, 2130969881, 2130969882, 2130969883,
            2130969884
    };
    public static final int[] IDS_64 = {2130968935, 2130968973, 2130969106, 2130969194, 2130969459, 2130969502, 2130969504, 2130969505,
            2130969506, 2130969507, 2130969619, 2130969856
    };
    /**
     * This array and IDS_63 both hold 2130969880 through 2130969883, one place apart: 2130969880
     * is index 17 here and index 16 there.
     */
    public static final int[] IDS_65 = {
            16843551, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968935, 2130969106,
            2130969457, 2130969459, 2130969856, 2130969858,
            2130969879, 2130969880, 2130969881, 2130969882,
            2130969883
    };
    public static final int[] IDS_66 = {2130969106, 2130969459, 2130969460, 2130969461, 2130969476, 2130969478, 2130969479, 2130969860,
            2130969861, 2130969862, 2130969873, 2130969874, 2130969875
    };
    /**
     * Lacks 2130969247, which IDS_39, IDS_40 and IDS_42 all include, so 2130969248 directly
     * follows 2130969246 here. It begins with 16842948, the sole value of IDS_142.
     */
    public static final int[] IDS_67 = {
            16842948, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843701,
            16843702, 2130968679, 2130968680, 2130968681,
            2130968754, 2130968891, 2130968892, 2130969110,
            2130969213, 2130969214, 2130969215, 2130969216,
            2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969231, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969271, 2130969276,
            2130969379, 2130969384, 2130969406, 2130969410
    };
    public static final int[] IDS_68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968962, 2130968967, 2130969385, 2130969604};
    public static final int[] IDS_69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_70 = {2130969151, 2130969155};
    public static final int[] IDS_71 = {16843436, 16843437};
    public static final int[] IDS_72 = {2130968652, 2130968653, 2130968654, 2130968655, 2130968659};
    public static final int[] IDS_73 = {2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333};
    public static final int[] IDS_74 = {16843296, 16843916, 2130968986, 2130969612, 2130969613, 2130969614, 2130969615};
    /**
     * Of its 22 entries, 16843191 to 16843194 sit at indices 1 to 4; IDS_78 starts with the same
     * four values at indices 0 to 3.
     */
    public static final int[] IDS_75 = {
            16842964, 16843191, 16843192, 16843193,
            16843194, 16843237, 2130968659, 2130968660,
            2130968919, 2130968994, 2130969133, 2130969135,
            2130969136, 2130969137, 2130969139, 2130969140,
            2130969548, 2130969568, 2130969576, 2130969669,
            2130969670, 2130969829
    };
    public static final int[] IDS_76 = {16842766, 2130968759, 2130969565, 2130969618};
    public static final int[] IDS_77 = {
            16843277, 2130968659, 2130968946, 2130968947,
            2130968948, 2130968949, 2130969472, 2130969533,
            2130969895, 2130969896, 2130969897
    };
    public static final int[] IDS_78 = {16843191, 16843192, 16843193, 16843194, 2130969166, 2130969178, 2130969179, 2130969186,
            2130969187, 2130969192
    };
    public static final int[] IDS_79 = {16843237, 2130968737, 2130968761, 2130968763, 2130968764, 2130968765, 2130968766, 2130969548,
            2130969568, 2130969576, 2130969660, 2130969669, 2130969670
    };
    public static final int[] IDS_80 = {16843015, 2130968722, 2130968724, 2130968726, 2130968727, 2130968732, 2130968753, 2130968768,
            2130969011, 2130969018, 2130969867
    };
    public static final int[] IDS_81 = {2130969661, 2130969662};
    public static final int[] IDS_82 = {2130968963, 2130968965, 2130968966, 2130968968, 2130969203};
    public static final int[] IDS_83 = {2130968732, 2130969867};
    /**
     * This pair appears side by side in many larger arrays, such as IDS_23, IDS_24, IDS_30,
     * IDS_117 and IDS_133, at a different index in each.
     */
    public static final int[] IDS_84 = {2130969568, 2130969576};
    public static final int[] IDS_85 = {2130969792, 2130969793, 2130969794, 2130969795, 2130969847, 2130969848, 2130969849};
    /**
     * Shares its last two values with IDS_87 below, at indices 1 and 2 in both; only index 0
     * differs, holding 16843958 here and 16842804 there.
     */
    public static final int[] IDS_86 = {16843958, 16844159, 2130969281};
    public static final int[] IDS_87 = {16842804, 16844159, 2130969281};
    public static final int[] IDS_88 = {2130968659, 2130968802, 2130969195};
    public static final int[] IDS_89 = {2130969300, 2130969302, 2130969466, 2130969678, 2130969815};
    /**
     * IDS_91 contains 16842766, 16842960, 16843156, 16843230 and 16843231 from this array but not
     * 16843232, so this array is not a subset of it. The shared values also sit at other indices
     * there: 16843156 is index 2 here and index 4 in IDS_91.
     */
    public static final int[] IDS_90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] IDS_91 = {
            16842754, 16842766, 16842960, 16843014,
            16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237,
            16843375, 2130968591, 2130968611, 2130968613,
            2130968626, 2130968895, 2130969139, 2130969140,
            2130969474, 2130969602, 2130969837
    };
    public static final int[] IDS_92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969522, 2130969671};
    public static final int[] IDS_93 = {2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416};
    public static final int[] IDS_94 = {2130968628, 2130968631, 2130968973, 2130969456, 2130969458, 2130969502, 2130969526, 2130969527,
            2130969528, 2130969856
    };
    public static final int[] IDS_95 = {2130969477, 2130969480};
    public static final int[] IDS_96 = {2130968634, 2130968932, 2130969205, 2130969417, 2130969457, 2130969606};
    public static final int[] IDS_97 = {2130968950, 2130969206};
    public static final int[] IDS_98 = {2130969720, 2130969721, 2130969722};
    public static final int[] IDS_99 = {16843093, 16843097, 16843173, 2130969324, 2130969568};
    public static final int[] IDS_100 = {
            2130968614, 2130968659, 2130968994, 2130969164,
            2130969165, 2130969170, 2130969171, 2130969175,
            2130969176, 2130969177, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969200, 2130969402
    };
    public static final int[] IDS_101 = {2130969113, 2130969173, 2130969404, 2130969486, 2130969491, 2130969493, 2130969568, 2130969576};
    public static final int[] IDS_102 = {
            16842931, 16842964, 16842973, 16843039, 2130968700, 2130968965, 2130968966, 2130968984, 2130968994, 2130969113, 2130969165,
            2130969167, 2130969169, 2130969170, 2130969171, 2130969172, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969188, 2130969190, 2130969192, 2130969193, 2130969402,
            2130969568, 2130969576, 2130969672, 2130969673, 2130969674, 2130969675, 2130969838
    };
    public static final int[] IDS_103 = {2130968799, 2130969719};
    public static final int[] IDS_104 = {2130968640, 2130968970, 2130968971, 2130968972, 2130969280, 2130969375, 2130969383, 2130969462,
            2130969470, 2130969482, 2130969549, 2130969629, 2130969630, 2130969631, 2130969632,
            2130969633, 2130969839, 2130969840, 2130969841
    };
    public static final int[] IDS_105 = {16843126, 16843465, 2130969483};
    public static final int[] IDS_106 = {2130969657};
    public static final int[] IDS_107 = {16842972, 16843551, 2130969247, 2130969457, 2130969876};
    /**
     * Its single value is also the middle entry, index 1, of IDS_34.
     */
    public static final int[] IDS_108 = {2130969356};
    public static final int[] IDS_109 = {2130969408, 2130969868};
    public static final int[] IDS_110 = {2130969485, 2130969492};
    public static final int[] IDS_111 = {16842948, 16842987, 16842993, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
            2130969207, 2130969547, 2130969624, 2130969648
    };
    public static final int[] IDS_112 = {2130969159};
    public static final int[] IDS_113 = {2130968689};
    public static final int[] IDS_114 = {16842804, 16843087, 16843088, 2130968659, 2130968951, 2130968953, 2130968994, 2130969104,
            2130969121, 2130969466, 2130969669, 2130969670, 2130969813
    };
    public static final int[] IDS_115 = {
            16842804, 16842970, 16843039, 16843087,
            16843088, 16843296, 16843364, 2130968629,
            2130968630, 2130968642, 2130968649, 2130968659,
            2130968804, 2130968885, 2130968952, 2130969109,
            2130969113, 2130969121, 2130969141, 2130969204,
            2130969529, 2130969530, 2130969558, 2130969559,
            2130969560, 2130969676, 2130969685, 2130969866,
            2130969877
    };
    public static final int[] IDS_116 = {
            2130968914, 2130968915, 2130968916, 2130968917, 2130968918,
            2130968920, 2130968921, 2130968922, 2130968923, 2130968924
    };
    public static final int[] IDS_117 = {
            2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
            2130968907, 2130968908, 2130969568, 2130969576, 2130969669,
            2130969670
    };
    /**
     * Its first five values match the first five of IDS_24, so indices 0 to 4 read the same in
     * both. Index 5 differs, holding 2130968913 here and 2130968685 there.
     */
    public static final int[] IDS_118 = {16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968913, 2130969568, 2130969576};
    public static final int[] IDS_119 = {
            16842766, 16842788, 16843078, 16843486,
            16843487, 2130969111, 2130969112, 2130969198,
            2130969199, 2130969409, 2130969790, 2130969791,
            2130969796, 2130969797, 2130969798, 2130969802,
            2130969803, 2130969804, 2130969808, 2130969809,
            2130969810, 2130969843, 2130969844, 2130969845,
            2130969850
    };
    public static final int[] IDS_120 = {2130969621, 2130969622, 2130969623};
    public static final int[] IDS_121 = {
            16843039, 2130968612, 2130968632, 2130968656,
            2130968659, 2130968660, 2130968994, 2130969376,
            2130969568, 2130969576
    };
    public static final int[] IDS_122 = {16842930, 16843126, 16843131, 16843362, 2130969517};
    public static final int[] IDS_123 = {16842960, 2130968893};
    public static final int[] IDS_124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_125 = {16843161};
    public static final int[] IDS_126 = {2130968954};
    public static final int[] IDS_127 = {16843044, 16843045, 16843074, 2130969607, 2130969628, 2130969686, 2130969687, 2130969689,
            2130969799, 2130969800, 2130969801, 2130969842, 2130969852, 2130969853
    };
    /**
     * Its single value also ends IDS_80 and IDS_83, at index 10 and index 1 respectively.
     */
    public static final int[] IDS_128 = {2130969867};
    public static final int[] IDS_129 = {16842754, 16842994, 16843087};
    /**
     * Almost consecutive from 2130969690: index i holds 2130969690 + i up to index 21
     * (2130969711). 2130969712 and 2130969715 are absent, so index 22 holds 2130969713, index 24
     * holds 2130969716, and the last index, 26, holds 2130969718.
     */
    public static final int[] IDS_130 = {
            2130969690, 2130969691, 2130969692, 2130969693, 2130969694,
            2130969695, 2130969696, 2130969697, 2130969698, 2130969699,
            2130969700, 2130969701, 2130969702, 2130969703, 2130969704,
            2130969705, 2130969706, 2130969707, 2130969708, 2130969709,
            2130969710, 2130969711, 2130969713, 2130969714, 2130969716,
            2130969717, 2130969718
    };
    public static final int[] IDS_131 = {
            16842901, 16842902, 16842903, 16842904,
            16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165,
            2130969092, 2130969101, 2130969723, 2130969778
    };
    public static final int[] IDS_132 = {2130969773};
    /**
     * 74 entries, so its last index, 73, equals the largest ID_* value in this class. The pair
     * 2130969568 and 2130969576 sits at indices 62 and 63.
     */
    public static final int[] IDS_133 = {
            16842766, 16842906, 16843039, 16843071,
            16843088, 16843095, 16843098, 2130968705,
            2130968706, 2130968707, 2130968708, 2130968709,
            2130968710, 2130968711, 2130968712, 2130968713,
            2130968714, 2130968715, 2130968925, 2130968926,
            2130968927, 2130968928, 2130968929, 2130968930,
            2130968933, 2130968934, 2130969000, 2130969001,
            2130969002, 2130969003, 2130969004, 2130969005,
            2130969006, 2130969007, 2130969012, 2130969013,
            2130969014, 2130969015, 2130969016, 2130969017,
            2130969019, 2130969020, 2130969023, 2130969115,
            2130969116, 2130969117, 2130969118, 2130969124,
            2130969125, 2130969126, 2130969127, 2130969497,
            2130969498, 2130969499, 2130969500, 2130969501,
            2130969510, 2130969511, 2130969512, 2130969519,
            2130969520, 2130969521, 2130969568, 2130969576,
            2130969650, 2130969651, 2130969652, 2130969653,
            2130969654, 2130969655, 2130969656, 2130969682,
            2130969683, 2130969684
    };
    public static final int[] IDS_134 = {16842804, 2130969008, 2130969009};
    /**
     * Indices 5 to 10 hold 2130968896 through 2130968901, the same consecutive run that occupies
     * indices 3 to 8 of IDS_1, an offset of two.
     */
    public static final int[] IDS_135 = {
            16842927, 16843072, 2130968723, 2130968812,
            2130968813, 2130968896, 2130968897, 2130968898,
            2130968899, 2130968900, 2130968901, 2130969299,
            2130969301, 2130969377, 2130969402, 2130969464,
            2130969465, 2130969517, 2130969677, 2130969679,
            2130969680, 2130969814, 2130969818, 2130969819,
            2130969820, 2130969821, 2130969822, 2130969823,
            2130969825, 2130969826
    };
    public static final int[] IDS_136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
    /**
     * Twelve values, nine of them the consecutive run 16843552 to 16843560 at indices 0 to 8,
     * followed by 16843770, 16843840 and 2130969854.
     */
    public static final int[] IDS_137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969854};
    public static final int[] IDS_138 = {
            16842960, 2130968648, 2130968889, 2130968890,
            2130968989, 2130969206, 2130969454, 2130969502,
            2130969649, 2130969855, 2130969857
    };
    public static final int[] IDS_139 = {2130968893, 2130969542, 2130969543, 2130969544, 2130969545};
    public static final int[] IDS_140 = {16842752, 16842970, 2130969487, 2130969490, 2130969788};
    public static final int[] IDS_141 = {16842964, 2130968659, 2130968660};
    /**
     * Its single value opens IDS_39, IDS_40, IDS_67 and IDS_111 at index 0 but sits at index 1 in
     * IDS_68.
     */
    public static final int[] IDS_142 = {16842948};
    /**
     * The class declares no methods, so every array above is reached only as a field. Each one is
     * allocated when the class initializes, whether or not any code ever reads it.
     */
    public static final int[] IDS_143 = {16842960, 16842994, 16842995};
}
