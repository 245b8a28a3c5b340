/*
 * Sets a CartoonFilter on the CameraView of a real AltimeterDefActivity layout. It checks that the
 * view returns that exact instance, and that copy gives a different filter carrying the same 0.5
 * intensity.
 */
package com.valtaza.camera.kit.filter.customfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.otaliastudios.cameraview.CameraView;
import com.shimei.sousuo.R;
import com.valtaza.camera.kit.height.AltimeterDefActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartoonFilterTest {
    @Test
    public void setOnTheCameraViewAndCopiedWithItsIntensity() {
        AltimeterDefActivity activity = Robolectric.buildActivity(AltimeterDefActivity.class).setup().get();
        CameraView cameraView = activity.findViewById(R.id.cameraView);
        CartoonFilter filter = new CartoonFilter();
        filter.setIntensity(0.5f);
        cameraView.setFilter(filter);
        assertSame(filter, cameraView.getFilter());

        CartoonFilter copy = (CartoonFilter) cameraView.getFilter().copy();
        assertNotSame(filter, copy);
        // A delta of 0 demands the exact float, which works here because 0.5 is exactly
        // representable.
        assertEquals(0.5f, copy.getIntensity(), 0f);
    }
}
