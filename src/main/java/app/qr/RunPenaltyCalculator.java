/*
 * Scores a ZXing ByteMatrix by counting long runs of equal cells along every row, or along every
 * column when isHorizontal is false, and sums the penalties into one number.
 */
package app.qr;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class RunPenaltyCalculator {

    private RunPenaltyCalculator() {}

    // Every run of five or more equal cells in a row (or column) adds its length minus two.
    public static int computeRunPenalty(ByteMatrix byteMatrix, boolean isHorizontal) {
        int dim1 = isHorizontal ? byteMatrix.getHeight() : byteMatrix.getWidth();
        int dim2 = isHorizontal ? byteMatrix.getWidth() : byteMatrix.getHeight();
        int penalty = 0;

        for (int i = 0; i < dim1; i++) {
            // Starting at -1 makes the first cell open a run. If that cell is itself -1, the count
            // goes from 0 to 1, which gives the same length.
            byte lastValue = -1;
            int runLength = 0;

            for (int j = 0; j < dim2; j++) {
                byte currentValue =
                        isHorizontal ? ((byte[][]) byteMatrix.getArray())[i][j] : ((byte[][]) byteMatrix.getArray())[j][i];
                if (currentValue == lastValue) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // For example, cells 1,1,1,1,1,1,1,0 score 5 for the run of seven when the
                        // 0 ends it, while a run of four scores nothing.
                        penalty += (runLength - 5) + 3;
                    }
                    lastValue = currentValue;
                    runLength = 1;
                }
            }

            // A run still open at the end of the row or column is scored here, since no differing
            // cell ended it inside the loop.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }

        return penalty;
    }
}
