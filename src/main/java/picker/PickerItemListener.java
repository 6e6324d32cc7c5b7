package picker;

/** The file picker pop-up's item listener: (item, position), invoked by ClickHandler kind 1. */
public interface PickerItemListener extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
