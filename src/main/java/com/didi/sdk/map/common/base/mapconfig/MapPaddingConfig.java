/*
 * Maps integer kind codes to fixed padding sizes, and also gives a default padding of 120 and a
 * minimum of 30. The sizes are plain constants with no scaling applied here, and the mapping is a
 * single switch with no state.
 */
package com.didi.sdk.map.common.base.mapconfig;

public class MapPaddingConfig {
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_FIVE = 5;
    public static final int KIND_SIX = 6;
    public static final int KIND_SEVEN = 7;
    public static final int KIND_EIGHT = 8;
    public static final int KIND_NINE = 9;
    public static final int KIND_TEN = 10;
    public static final int KIND_FIFTEEN = 15;
    public static final int KIND_SIXTEEN = 16;
    /**
     * Size constants are named after their values. SIZE_NINETY_FIVE and SIZE_NINETY_FIVE_B are
     * both 95, so kinds four and five pad the same.
     */
    private static final int SIZE_EIGHTY_FIVE = 85;
    private static final int SIZE_NINETY = 90;
    private static final int SIZE_NINETY_FIVE = 95;
    private static final int SIZE_NINETY_FIVE_B = 95;
    private static final int SIZE_ONE_HUNDRED = 100;
    private static final int SIZE_SEVENTY = 70;
    private static final int SIZE_SEVENTY_FIVE = 75;
    private static final int SIZE_SEVENTY_FOUR = 74;
    private static final int SIZE_SIXTY_EIGHT = 68;
    private static final int SIZE_SIXTY = 60;
    private static final int SIZE_SEVENTY_THREE = 73;
    private static final int SIZE_SIXTY_FIVE = 65;
    private static final int SIZE_ONE_TWENTY = 120;
    private static final int SIZE_THIRTY = 30;

    public static int getDefaultPadding() {
        return SIZE_ONE_TWENTY;
    }

    /**
     * Codes with no case, including 11 to 14, return 0 rather than the default of 120. For
     * example, kind 9 gives 73 and kind 12 gives 0.
     */
    public static int getPaddingByKind(int kind) {
        switch (kind) {
            case KIND_ONE:
                return SIZE_EIGHTY_FIVE;
            case KIND_TWO:
                return SIZE_NINETY;
            case KIND_THREE:
                return SIZE_ONE_HUNDRED;
            case KIND_FOUR:
                return SIZE_NINETY_FIVE;
            case KIND_FIVE:
                return SIZE_NINETY_FIVE_B;
            case KIND_SIX:
                return SIZE_SEVENTY_FIVE;
            case KIND_SEVEN:
                return SIZE_SEVENTY;
            case KIND_EIGHT:
                return SIZE_SIXTY_FIVE;
            case KIND_NINE:
                return SIZE_SEVENTY_THREE;
            case KIND_TEN:
                return SIZE_SEVENTY_FOUR;
            case KIND_FIFTEEN:
                return SIZE_SIXTY;
            case KIND_SIXTEEN:
                return SIZE_SIXTY_EIGHT;
            default:
                return 0;
        }
    }

    /**
     * The 30 here is lower than any nonzero size getPaddingByKind returns, the least of which is
     * 60.
     */
    public static int getMinPadding() {
        return SIZE_THIRTY;
    }
}
