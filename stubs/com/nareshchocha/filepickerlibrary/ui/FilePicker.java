// Stand-in for the unserved nareshchocha file-picker library: the Builder collects picker options and builds the Intent to start for a result.
package com.nareshchocha.filepickerlibrary.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;

import com.nareshchocha.filepickerlibrary.models.BaseConfig;
import com.nareshchocha.filepickerlibrary.models.DocumentFilePickerConfig;
import com.nareshchocha.filepickerlibrary.models.ImageCaptureConfig;
import com.nareshchocha.filepickerlibrary.models.PopUpConfig;
import com.nareshchocha.filepickerlibrary.ui.activitys.DocumentFilePickerActivity;
import com.nareshchocha.filepickerlibrary.ui.activitys.ImageCaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class FilePicker {

    private FilePicker() {
    }

    public static final class Builder {

        private final Context context;
        private final List<BaseConfig> configs = new ArrayList<>();
        private PopUpConfig popUpConfig;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPopUpConfig(PopUpConfig popUpConfig) {
            this.popUpConfig = popUpConfig;
            return this;
        }

        public Builder addPickDocumentFile(DocumentFilePickerConfig config) {
            configs.add(config);
            return this;
        }

        public Builder addImageCapture(ImageCaptureConfig config) {
            configs.add(config);
            return this;
        }

        /**
         * One option: the Intent of its picker activity. Several: a system chooser titled by the
         * PopUpConfig, the first option as its target and the others listed under their pop-up
         * text and icon; the chosen activity's result reaches the caller. Each picker answers
         * RESULT_OK with the picked Uri as the Intent's data, or RESULT_CANCELED.
         */
        public Intent build() {
            if (configs.isEmpty()) {
                throw new IllegalStateException("No picker option was added to the builder");
            }
            Intent first = intentFor(configs.get(0));
            if (configs.size() == 1) {
                return first;
            }
            Intent[] others = new Intent[configs.size() - 1];
            for (int i = 1; i < configs.size(); i++) {
                BaseConfig config = configs.get(i);
                Integer icon = config.getPopUpIcon();
                others[i - 1] = new LabeledIntent(intentFor(config), context.getPackageName(),
                        config.getPopUpText(), icon == null ? 0 : icon);
            }
            Intent chooser = Intent.createChooser(first, popUpConfig == null ? null : popUpConfig.getChooserTitle());
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, others);
            return chooser;
        }

        private Intent intentFor(BaseConfig config) {
            if (config instanceof ImageCaptureConfig) {
                return new Intent(context, ImageCaptureActivity.class)
                        .putExtra(ImageCaptureActivity.EXTRA_CONFIG, config);
            }
            return new Intent(context, DocumentFilePickerActivity.class)
                    .putExtra(DocumentFilePickerActivity.EXTRA_CONFIG, config);
        }
    }
}
