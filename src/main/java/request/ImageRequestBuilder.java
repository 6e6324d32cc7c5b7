package request;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import coil.request.ImageRequest;
import coil.size.SizeResolver;
import coil.target.Target;

/**
 * coil's ImageRequest.Builder as ItemAdapter fills it (field by field); build() hands the set
 * fields to the real builder. A null lifecycle/size resolver and scale 0 leave coil's defaults.
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Target target;
    public Lifecycle lifecycle;
    public SizeResolver sizeResolver;
    public int scale;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data).target(target);
        if (lifecycle != null) {
            builder.lifecycle(lifecycle);
        }
        if (sizeResolver != null) {
            builder.size(sizeResolver);
        }
        return builder.build();
    }
}
