/*
 * Groups several drawing operations under one stored matrix.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

class MatrixShapeGroup extends ShapeOutline.DrawOperation {
    public final ArrayList children;
    public final Matrix matrix;


    public MatrixShapeGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }


    @Override
    public final void draw(Matrix matrix, OutlineRenderer renderer, int i, Canvas canvas) {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        // The incoming matrix argument is not used; each child draws in list order with this
        // group's own matrix and the same renderer, int and canvas.
        for (int i2 = 0; i2 < size; i2++) {
            ((ShapeOutline.DrawOperation) arrayList.get(i2)).draw(this.matrix, renderer, i, canvas);
        }
    }
}
