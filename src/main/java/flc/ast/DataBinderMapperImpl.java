/*
 * Maps Android layout resource ids to the binding classes that wrap views inflated from those
 * layouts, for the data binding library. A resource id is first turned into a local number from 1
 * to 64 through a static sparse table. That number picks a switch case, which checks the root
 * view's tag string before building the matching binding. A second table runs the other way, from
 * tag string back to resource id, and a third turns binding variable ids into names. The
 * constants, the first table, the switch and the tag table must all list the same 64 layouts. A
 * layout missing from one of them gives null or 0 instead of a binding or id.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shimei.sousuo.R;

import flc.ast.databinding.ActivityBookListBindingImpl;
import flc.ast.databinding.ActivityBookManagerBindingImpl;
import flc.ast.databinding.ActivityCameraBindingImpl;
import flc.ast.databinding.ActivityCameraPreviewBindingImpl;
import flc.ast.databinding.ActivityClassifyManagerBindingImpl;
import flc.ast.databinding.ActivityCompressFileBindingImpl;
import flc.ast.databinding.ActivityDeCompressFileBindingImpl;
import flc.ast.databinding.ActivityFolderDetailBindingImpl;
import flc.ast.databinding.ActivityFormatChangeBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLocalNovelFileBindingImpl;
import flc.ast.databinding.ActivityMyCollectBindingImpl;
import flc.ast.databinding.ActivityRecAnimResultBindingImpl;
import flc.ast.databinding.ActivityRecCarResultBindingImpl;
import flc.ast.databinding.ActivityRecDetailBindingImpl;
import flc.ast.databinding.ActivityRecPlantResultBindingImpl;
import flc.ast.databinding.ActivityRecTextResultBindingImpl;
import flc.ast.databinding.ActivityRecommendBookBindingImpl;
import flc.ast.databinding.ActivityScanResultBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.ActivitySelectPhotoBindingImpl;
import flc.ast.databinding.ActivitySelfDefinedBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityTransferBindingImpl;
import flc.ast.databinding.DialogChangeSuccessStyleBindingImpl;
import flc.ast.databinding.DialogClassifyEditStyleBindingImpl;
import flc.ast.databinding.DialogCompressSetStyleBindingImpl;
import flc.ast.databinding.DialogCreatePdfStyleBindingImpl;
import flc.ast.databinding.DialogDeleteStyleBindingImpl;
import flc.ast.databinding.DialogFormatIngStyleBindingImpl;
import flc.ast.databinding.DialogRecordEditStyleBindingImpl;
import flc.ast.databinding.DialogRenameStyleBindingImpl;
import flc.ast.databinding.FragmentFileAudioBindingImpl;
import flc.ast.databinding.FragmentFileBindingImpl;
import flc.ast.databinding.FragmentFileDocBindingImpl;
import flc.ast.databinding.FragmentFilePicBindingImpl;
import flc.ast.databinding.FragmentFileVideoBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMineBindingImpl;
import flc.ast.databinding.FragmentPdfBindingImpl;
import flc.ast.databinding.FragmentPicBindingImpl;
import flc.ast.databinding.FragmentReadBindingImpl;
import flc.ast.databinding.FragmentRecBindingImpl;
import flc.ast.databinding.ItemBannerStyleBindingImpl;
import flc.ast.databinding.ItemLocalNovelBindingImpl;
import flc.ast.databinding.ItemRvAnimStyleBindingImpl;
import flc.ast.databinding.ItemRvAudioStyleBindingImpl;
import flc.ast.databinding.ItemRvBannerRecStyleBindingImpl;
import flc.ast.databinding.ItemRvBookListStyleBindingImpl;
import flc.ast.databinding.ItemRvBrowseStyleBindingImpl;
import flc.ast.databinding.ItemRvDocStyleBindingImpl;
import flc.ast.databinding.ItemRvDocTabStyleBindingImpl;
import flc.ast.databinding.ItemRvFilePicStyleBindingImpl;
import flc.ast.databinding.ItemRvFileRecordStyleBindingImpl;
import flc.ast.databinding.ItemRvFileTabStyleBindingImpl;
import flc.ast.databinding.ItemRvIconStyleBindingImpl;
import flc.ast.databinding.ItemRvPdfStyleBindingImpl;
import flc.ast.databinding.ItemRvPhotoStyleBindingImpl;
import flc.ast.databinding.ItemRvPicStyleBindingImpl;
import flc.ast.databinding.ItemRvReadClassifyStyleBindingImpl;
import flc.ast.databinding.ItemRvRecTabStyleBindingImpl;
import flc.ast.databinding.ItemRvRecommendStyleBindingImpl;
import flc.ast.databinding.ItemRvRecordStyleBindingImpl;
import flc.ast.databinding.ItemRvZipStyleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package. It answers only for the 64 layouts listed below, and
 * collectDependencies names the mappers of other packages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 through its > 0 test as a layout it does not know. Each number must be
     * unique so that each switch case builds exactly one binding class.
     */
    private static final int LAYOUT_ACTIVITYBOOKLIST = 1;
    private static final int LAYOUT_ACTIVITYBOOKMANAGER = 2;
    private static final int LAYOUT_ACTIVITYCAMERA = 3;
    private static final int LAYOUT_ACTIVITYCAMERAPREVIEW = 4;
    private static final int LAYOUT_ACTIVITYCLASSIFYMANAGER = 5;
    private static final int LAYOUT_ACTIVITYCOMPRESSFILE = 6;
    private static final int LAYOUT_ACTIVITYDECOMPRESSFILE = 7;
    private static final int LAYOUT_ACTIVITYFOLDERDETAIL = 8;
    private static final int LAYOUT_ACTIVITYFORMATCHANGE = 9;
    private static final int LAYOUT_ACTIVITYHOME = 10;
    private static final int LAYOUT_ACTIVITYLOCALNOVELFILE = 11;
    private static final int LAYOUT_ACTIVITYMYCOLLECT = 12;
    private static final int LAYOUT_ACTIVITYRECANIMRESULT = 13;
    private static final int LAYOUT_ACTIVITYRECCARRESULT = 14;
    private static final int LAYOUT_ACTIVITYRECDETAIL = 15;
    private static final int LAYOUT_ACTIVITYRECPLANTRESULT = 16;
    private static final int LAYOUT_ACTIVITYRECTEXTRESULT = 17;
    private static final int LAYOUT_ACTIVITYRECOMMENDBOOK = 18;
    private static final int LAYOUT_ACTIVITYSCANRESULT = 19;
    private static final int LAYOUT_ACTIVITYSEARCH = 20;
    private static final int LAYOUT_ACTIVITYSELECTPHOTO = 21;
    private static final int LAYOUT_ACTIVITYSELFDEFINED = 22;
    private static final int LAYOUT_ACTIVITYSETTING = 23;
    private static final int LAYOUT_ACTIVITYTRANSFER = 24;
    /**
     * Dialog layouts continue the numbering at 25 with no gap. The switch needs the numbers to be
     * distinct and positive, but does not depend on their order.
     */
    private static final int LAYOUT_DIALOGCHANGESUCCESSSTYLE = 25;
    private static final int LAYOUT_DIALOGCLASSIFYEDITSTYLE = 26;
    private static final int LAYOUT_DIALOGCOMPRESSSETSTYLE = 27;
    private static final int LAYOUT_DIALOGCREATEPDFSTYLE = 28;
    private static final int LAYOUT_DIALOGDELETESTYLE = 29;
    private static final int LAYOUT_DIALOGFORMATINGSTYLE = 30;
    private static final int LAYOUT_DIALOGRECORDEDITSTYLE = 31;
    private static final int LAYOUT_DIALOGRENAMESTYLE = 32;
    /**
     * Fragment layouts take 33 to 43. fragment_file (33) and fragment_file_audio (34) are separate
     * entries, because lookups use the exact resource id and the exact tag string.
     */
    private static final int LAYOUT_FRAGMENTFILE = 33;
    private static final int LAYOUT_FRAGMENTFILEAUDIO = 34;
    private static final int LAYOUT_FRAGMENTFILEDOC = 35;
    private static final int LAYOUT_FRAGMENTFILEPIC = 36;
    private static final int LAYOUT_FRAGMENTFILEVIDEO = 37;
    private static final int LAYOUT_FRAGMENTHOME = 38;
    private static final int LAYOUT_FRAGMENTMINE = 39;
    private static final int LAYOUT_FRAGMENTPDF = 40;
    private static final int LAYOUT_FRAGMENTPIC = 41;
    private static final int LAYOUT_FRAGMENTREAD = 42;
    private static final int LAYOUT_FRAGMENTREC = 43;
    /**
     * Item layouts take 44 to 64, the last and largest block.
     */
    private static final int LAYOUT_ITEMBANNERSTYLE = 44;
    private static final int LAYOUT_ITEMLOCALNOVEL = 45;
    private static final int LAYOUT_ITEMRVANIMSTYLE = 46;
    private static final int LAYOUT_ITEMRVAUDIOSTYLE = 47;
    private static final int LAYOUT_ITEMRVBANNERRECSTYLE = 48;
    private static final int LAYOUT_ITEMRVBOOKLISTSTYLE = 49;
    private static final int LAYOUT_ITEMRVBROWSESTYLE = 50;
    private static final int LAYOUT_ITEMRVDOCSTYLE = 51;
    private static final int LAYOUT_ITEMRVDOCTABSTYLE = 52;
    private static final int LAYOUT_ITEMRVFILEPICSTYLE = 53;
    private static final int LAYOUT_ITEMRVFILERECORDSTYLE = 54;
    private static final int LAYOUT_ITEMRVFILETABSTYLE = 55;
    private static final int LAYOUT_ITEMRVICONSTYLE = 56;
    private static final int LAYOUT_ITEMRVPDFSTYLE = 57;
    private static final int LAYOUT_ITEMRVPHOTOSTYLE = 58;
    private static final int LAYOUT_ITEMRVPICSTYLE = 59;
    private static final int LAYOUT_ITEMRVREADCLASSIFYSTYLE = 60;
    private static final int LAYOUT_ITEMRVRECTABSTYLE = 61;
    private static final int LAYOUT_ITEMRVRECOMMENDSTYLE = 62;
    private static final int LAYOUT_ITEMRVRECORDSTYLE = 63;
    /**
     * 64 is both the highest local number and the number of layouts, which matches the capacity
     * given to the two lookup tables.
     */
    private static final int LAYOUT_ITEMRVZIPSTYLE = 64;
    /**
     * Resource id to local number. The capacity of 64 is only an initial size, and put grows the
     * array if more entries arrive. The field is static, so the whole process shares this one
     * instance, filled by the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);
    static {
        // Class initialization runs this block before any method of the class can read the table,
        // so getDataBinder never sees it part-filled. If two puts used the same resource id, the
        // later value would replace the earlier one, since SparseIntArray keeps one value per key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_manager, LAYOUT_ACTIVITYBOOKMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_preview, LAYOUT_ACTIVITYCAMERAPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_manager, LAYOUT_ACTIVITYCLASSIFYMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_file, LAYOUT_ACTIVITYCOMPRESSFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_de_compress_file, LAYOUT_ACTIVITYDECOMPRESSFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_detail, LAYOUT_ACTIVITYFOLDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format_change, LAYOUT_ACTIVITYFORMATCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_novel_file, LAYOUT_ACTIVITYLOCALNOVELFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_anim_result, LAYOUT_ACTIVITYRECANIMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_car_result, LAYOUT_ACTIVITYRECCARRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_detail, LAYOUT_ACTIVITYRECDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_plant_result, LAYOUT_ACTIVITYRECPLANTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_text_result, LAYOUT_ACTIVITYRECTEXTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_book, LAYOUT_ACTIVITYRECOMMENDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_defined, LAYOUT_ACTIVITYSELFDEFINED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
        // The dialog layouts start here. Each R.layout value is paired with the constant of the
        // same name. A wrong pairing would send that layout to another layout's case, and the tag
        // test there would then throw.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_success_style, LAYOUT_DIALOGCHANGESUCCESSSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_classify_edit_style, LAYOUT_DIALOGCLASSIFYEDITSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compress_set_style, LAYOUT_DIALOGCOMPRESSSETSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_pdf_style, LAYOUT_DIALOGCREATEPDFSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_style, LAYOUT_DIALOGDELETESTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_format_ing_style, LAYOUT_DIALOGFORMATINGSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_edit_style, LAYOUT_DIALOGRECORDEDITSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_style, LAYOUT_DIALOGRENAMESTYLE);
        // fragment_file and its four sub-layouts each get their own resource id, so they never
        // collide in this table even though their names share a prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_audio, LAYOUT_FRAGMENTFILEAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_doc, LAYOUT_FRAGMENTFILEDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_pic, LAYOUT_FRAGMENTFILEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_video, LAYOUT_FRAGMENTFILEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic, LAYOUT_FRAGMENTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rec, LAYOUT_FRAGMENTREC);
        // The item layouts start here. They use the same pairing rule as above: resource id on the
        // left, local constant on the right.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_style, LAYOUT_ITEMBANNERSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_novel, LAYOUT_ITEMLOCALNOVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_anim_style, LAYOUT_ITEMRVANIMSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_audio_style, LAYOUT_ITEMRVAUDIOSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_banner_rec_style, LAYOUT_ITEMRVBANNERRECSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_book_list_style, LAYOUT_ITEMRVBOOKLISTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_browse_style, LAYOUT_ITEMRVBROWSESTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_doc_style, LAYOUT_ITEMRVDOCSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_doc_tab_style, LAYOUT_ITEMRVDOCTABSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_file_pic_style, LAYOUT_ITEMRVFILEPICSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_file_record_style, LAYOUT_ITEMRVFILERECORDSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_file_tab_style, LAYOUT_ITEMRVFILETABSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_icon_style, LAYOUT_ITEMRVICONSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_pdf_style, LAYOUT_ITEMRVPDFSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_photo_style, LAYOUT_ITEMRVPHOTOSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_pic_style, LAYOUT_ITEMRVPICSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_read_classify_style, LAYOUT_ITEMRVREADCLASSIFYSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_rec_tab_style, LAYOUT_ITEMRVRECTABSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_recommend_style, LAYOUT_ITEMRVRECOMMENDSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_record_style, LAYOUT_ITEMRVRECORDSTYLE);
        // This is the last of 64 puts. A new layout needs four things: a constant, a put here, a
        // switch case and an InnerLayoutIdLookup entry. Without all four, its lookups give null or
        // 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_zip_style, LAYOUT_ITEMRVZIPSTYLE);
    }
    /**
     * Builds the binding for a layout with a single root view. An unknown resource id returns
     * null. A known id needs a tag on the view, and that tag must equal the one expected string,
     * or the method throws. Example: R.layout.activity_home maps to 10, case LAYOUT_ACTIVITYHOME
     * expects "layout/activity_home_0", and with that tag the method returns a new
     * ActivityHomeBindingImpl built from component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id that is not in the table, such as a layout from another package, get
        // returns 0. Control then skips to return null, which means this mapper has no binding for
        // that id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids put by the static block give a value from 1 to 64, so this test separates this
        // package's layouts from all others.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. view must not be null here, or getTag throws
            // NullPointerException.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked against its expected string.
            // It is rejected with a RuntimeException instead of falling through to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case below has the same shape: the expected literal is tested with equals,
            // then the binding is returned or the method throws. A tag that is not a String, such
            // as an Integer, never equals the literal and reaches the throw.
            switch(localizedLayoutId) {
                // Each case block ends in either return or throw, so no case falls through into
                // the next one and no break is needed.
                case  LAYOUT_ACTIVITYBOOKLIST: {
                    // The expected tag is the layout's resource name with a "layout/" prefix and a
                    // "_0" suffix. Calling equals on the literal means a null tag would simply be
                    // false here, although the earlier check already rules that out.
                    if ("layout/activity_book_list_0".equals(tag)) {
                        return new ActivityBookListBindingImpl(component, view);
                    }
                    // Any other tag string for this layout ends here. This stops a view from one
                    // layout being wrapped by another layout's binding class. The message appends
                    // the received tag's toString.
                    throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
                }
                // Case 2 differs from case 1 only in its tag literal, message and class. A rename
                // of the layout must change all three together, plus the two tables.
                case  LAYOUT_ACTIVITYBOOKMANAGER: {
                    if ("layout/activity_book_manager_0".equals(tag)) {
                        return new ActivityBookManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_book_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMERA: {
                    if ("layout/activity_camera_0".equals(tag)) {
                        return new ActivityCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMERAPREVIEW: {
                    if ("layout/activity_camera_preview_0".equals(tag)) {
                        return new ActivityCameraPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASSIFYMANAGER: {
                    if ("layout/activity_classify_manager_0".equals(tag)) {
                        return new ActivityClassifyManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_classify_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPRESSFILE: {
                    if ("layout/activity_compress_file_0".equals(tag)) {
                        return new ActivityCompressFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compress_file is invalid. Received: " + tag);
                }
                // The resource name de_compress keeps its underscore inside the tag string, while
                // the class name joins it as DeCompress. Only the tag string is matched.
                case  LAYOUT_ACTIVITYDECOMPRESSFILE: {
                    if ("layout/activity_de_compress_file_0".equals(tag)) {
                        return new ActivityDeCompressFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_de_compress_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFOLDERDETAIL: {
                    if ("layout/activity_folder_detail_0".equals(tag)) {
                        return new ActivityFolderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_folder_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORMATCHANGE: {
                    if ("layout/activity_format_change_0".equals(tag)) {
                        return new ActivityFormatChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_format_change is invalid. Received: " + tag);
                }
                // Case 10 is the worked example from the method comment: the resource id put for
                // activity_home, then this tag, then ActivityHomeBindingImpl.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCALNOVELFILE: {
                    if ("layout/activity_local_novel_file_0".equals(tag)) {
                        return new ActivityLocalNovelFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_novel_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCOLLECT: {
                    if ("layout/activity_my_collect_0".equals(tag)) {
                        return new ActivityMyCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
                }
                // Cases 13 to 17 cover the rec_*_result and rec_detail layouts. Each has its own
                // tag and class, so a view from one is rejected if passed under another's resource
                // id.
                case  LAYOUT_ACTIVITYRECANIMRESULT: {
                    if ("layout/activity_rec_anim_result_0".equals(tag)) {
                        return new ActivityRecAnimResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rec_anim_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECCARRESULT: {
                    if ("layout/activity_rec_car_result_0".equals(tag)) {
                        return new ActivityRecCarResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rec_car_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECDETAIL: {
                    if ("layout/activity_rec_detail_0".equals(tag)) {
                        return new ActivityRecDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rec_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECPLANTRESULT: {
                    if ("layout/activity_rec_plant_result_0".equals(tag)) {
                        return new ActivityRecPlantResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rec_plant_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECTEXTRESULT: {
                    if ("layout/activity_rec_text_result_0".equals(tag)) {
                        return new ActivityRecTextResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rec_text_result is invalid. Received: " + tag);
                }
                // activity_recommend_book (18) follows the rec_ layouts. Its tag is matched in
                // full, so a rec_ prefix alone never matches here.
                case  LAYOUT_ACTIVITYRECOMMENDBOOK: {
                    if ("layout/activity_recommend_book_0".equals(tag)) {
                        return new ActivityRecommendBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recommend_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANRESULT: {
                    if ("layout/activity_scan_result_0".equals(tag)) {
                        return new ActivityScanResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTPHOTO: {
                    if ("layout/activity_select_photo_0".equals(tag)) {
                        return new ActivitySelectPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELFDEFINED: {
                    if ("layout/activity_self_defined_0".equals(tag)) {
                        return new ActivitySelfDefinedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_self_defined is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFER: {
                    if ("layout/activity_transfer_0".equals(tag)) {
                        return new ActivityTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
                }
                // The dialog cases, 25 to 32, start here. Their tags are tested exactly like the
                // activity tags, with the dialog resource name inside the string.
                case  LAYOUT_DIALOGCHANGESUCCESSSTYLE: {
                    if ("layout/dialog_change_success_style_0".equals(tag)) {
                        return new DialogChangeSuccessStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_change_success_style is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCLASSIFYEDITSTYLE: {
                    if ("layout/dialog_classify_edit_style_0".equals(tag)) {
                        return new DialogClassifyEditStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_classify_edit_style is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMPRESSSETSTYLE: {
                    if ("layout/dialog_compress_set_style_0".equals(tag)) {
                        return new DialogCompressSetStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_compress_set_style is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCREATEPDFSTYLE: {
                    if ("layout/dialog_create_pdf_style_0".equals(tag)) {
                        return new DialogCreatePdfStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_create_pdf_style is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETESTYLE: {
                    if ("layout/dialog_delete_style_0".equals(tag)) {
                        return new DialogDeleteStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_style is invalid. Received: " + tag);
                }
                // format_ing keeps its underscore in the tag, while the class name joins it as
                // FormatIng. Only the tag string decides the match.
                case  LAYOUT_DIALOGFORMATINGSTYLE: {
                    if ("layout/dialog_format_ing_style_0".equals(tag)) {
                        return new DialogFormatIngStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_format_ing_style is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRECORDEDITSTYLE: {
                    if ("layout/dialog_record_edit_style_0".equals(tag)) {
                        return new DialogRecordEditStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_record_edit_style is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRENAMESTYLE: {
                    if ("layout/dialog_rename_style_0".equals(tag)) {
                        return new DialogRenameStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rename_style is invalid. Received: " + tag);
                }
                // fragment_file_audio and the other sub-layouts start with fragment_file, but
                // equals needs the whole string. For example, a "layout/fragment_file_audio_0" tag
                // reaching this case throws instead of matching.
                case  LAYOUT_FRAGMENTFILE: {
                    if ("layout/fragment_file_0".equals(tag)) {
                        return new FragmentFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEAUDIO: {
                    if ("layout/fragment_file_audio_0".equals(tag)) {
                        return new FragmentFileAudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEDOC: {
                    if ("layout/fragment_file_doc_0".equals(tag)) {
                        return new FragmentFileDocBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_doc is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEPIC: {
                    if ("layout/fragment_file_pic_0".equals(tag)) {
                        return new FragmentFilePicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEVIDEO: {
                    if ("layout/fragment_file_video_0".equals(tag)) {
                        return new FragmentFileVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_video is invalid. Received: " + tag);
                }
                // Cases 38 to 43 are the remaining fragment layouts. Each has a single accepted
                // tag ending in "_0", and any other suffix is rejected.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPDF: {
                    if ("layout/fragment_pdf_0".equals(tag)) {
                        return new FragmentPdfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPIC: {
                    if ("layout/fragment_pic_0".equals(tag)) {
                        return new FragmentPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREAD: {
                    if ("layout/fragment_read_0".equals(tag)) {
                        return new FragmentReadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREC: {
                    if ("layout/fragment_rec_0".equals(tag)) {
                        return new FragmentRecBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rec is invalid. Received: " + tag);
                }
                // The item cases, 44 to 64, start here. They follow the same test and the same
                // exception as the cases above.
                case  LAYOUT_ITEMBANNERSTYLE: {
                    if ("layout/item_banner_style_0".equals(tag)) {
                        return new ItemBannerStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCALNOVEL: {
                    if ("layout/item_local_novel_0".equals(tag)) {
                        return new ItemLocalNovelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_local_novel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVANIMSTYLE: {
                    if ("layout/item_rv_anim_style_0".equals(tag)) {
                        return new ItemRvAnimStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_anim_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVAUDIOSTYLE: {
                    if ("layout/item_rv_audio_style_0".equals(tag)) {
                        return new ItemRvAudioStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_audio_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVBANNERRECSTYLE: {
                    if ("layout/item_rv_banner_rec_style_0".equals(tag)) {
                        return new ItemRvBannerRecStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_banner_rec_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVBOOKLISTSTYLE: {
                    if ("layout/item_rv_book_list_style_0".equals(tag)) {
                        return new ItemRvBookListStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_book_list_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVBROWSESTYLE: {
                    if ("layout/item_rv_browse_style_0".equals(tag)) {
                        return new ItemRvBrowseStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_browse_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVDOCSTYLE: {
                    if ("layout/item_rv_doc_style_0".equals(tag)) {
                        return new ItemRvDocStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_doc_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVDOCTABSTYLE: {
                    if ("layout/item_rv_doc_tab_style_0".equals(tag)) {
                        return new ItemRvDocTabStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_doc_tab_style is invalid. Received: " + tag);
                }
                // file_pic (53) and pic (59) are distinct layouts with distinct tags. Because the
                // match is exact, "layout/item_rv_pic_style_0" does not satisfy this case.
                case  LAYOUT_ITEMRVFILEPICSTYLE: {
                    if ("layout/item_rv_file_pic_style_0".equals(tag)) {
                        return new ItemRvFilePicStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_file_pic_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVFILERECORDSTYLE: {
                    if ("layout/item_rv_file_record_style_0".equals(tag)) {
                        return new ItemRvFileRecordStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_file_record_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVFILETABSTYLE: {
                    if ("layout/item_rv_file_tab_style_0".equals(tag)) {
                        return new ItemRvFileTabStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_file_tab_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVICONSTYLE: {
                    if ("layout/item_rv_icon_style_0".equals(tag)) {
                        return new ItemRvIconStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_icon_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVPDFSTYLE: {
                    if ("layout/item_rv_pdf_style_0".equals(tag)) {
                        return new ItemRvPdfStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_pdf_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVPHOTOSTYLE: {
                    if ("layout/item_rv_photo_style_0".equals(tag)) {
                        return new ItemRvPhotoStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_photo_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVPICSTYLE: {
                    if ("layout/item_rv_pic_style_0".equals(tag)) {
                        return new ItemRvPicStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_pic_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVREADCLASSIFYSTYLE: {
                    if ("layout/item_rv_read_classify_style_0".equals(tag)) {
                        return new ItemRvReadClassifyStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_read_classify_style is invalid. Received: " + tag);
                }
                // rec_tab, recommend and record (61 to 63) have names that begin the same way.
                // Each accepts only its own full tag string.
                case  LAYOUT_ITEMRVRECTABSTYLE: {
                    if ("layout/item_rv_rec_tab_style_0".equals(tag)) {
                        return new ItemRvRecTabStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_rec_tab_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVRECOMMENDSTYLE: {
                    if ("layout/item_rv_recommend_style_0".equals(tag)) {
                        return new ItemRvRecommendStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_recommend_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVRECORDSTYLE: {
                    if ("layout/item_rv_record_style_0".equals(tag)) {
                        return new ItemRvRecordStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_record_style is invalid. Received: " + tag);
                }
                // This is the last case, 64. Every value the table can return has a case above, so
                // a known layout either builds a binding or throws before the switch ends.
                case  LAYOUT_ITEMRVZIPSTYLE: {
                    if ("layout/item_rv_zip_style_0".equals(tag)) {
                        return new ItemRvZipStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_zip_style is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any resource id that INTERNAL_LAYOUT_ID_LOOKUP does not hold. For this
        // package's ids, every path has already returned or thrown.
        return null;
    }

    /**
     * Overload for a layout given as an array of root views. It has no switch, so for every input
     * it either throws because a known layout's first view has no tag, or returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read. This also keeps views[0]
        // below from throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same resource-id-to-local-number step as in the single-view overload, with 0
        // again meaning an id this mapper does not know.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is read, and the other elements are never touched. A
            // null first element would make getTag throw NullPointerException.
            final Object tag = views[0].getTag();
            // This matches the single-view rule: a known layout with an untagged root is an error,
            // not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, including known layouts whose first view is
        // tagged.
        return null;
    }

    /**
     * The reverse of the tag check: turns a tag string back into its resource id through
     * InnerLayoutIdLookup. The method returns 0 when the tag is not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its
        // 64-entry map. Loading this outer class does not fill it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds boxed Integers, so the null test must come before unboxing, which would
        // throw NullPointerException on null. Example: "layout/activity_home_0" gives
        // R.layout.activity_home, while "layout/activity_home_1" is absent and gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup. Only id 0 has an entry.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so every id other than 0 gives null. No
        // default name is put in its place.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of other packages, 18 in all. Each call builds a new list and new mapper
     * objects, and nothing is cached here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of add calls below, so the list does not have to
        // grow while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        // The first entry is the data binding library's own base adapters mapper. The remaining 17
        // come from other packages and are added in the order written.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.camera.kit.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new com.valtaza.downloader.DataBinderMapperImpl());
        result.add(new com.valtaza.imgocr.DataBinderMapperImpl());
        result.add(new com.valtaza.more.DataBinderMapperImpl());
        result.add(new com.valtaza.novelreader.DataBinderMapperImpl());
        result.add(new com.valtaza.pdf.lib.DataBinderMapperImpl());
        result.add(new com.valtaza.picselect.DataBinderMapperImpl());
        result.add(new com.valtaza.print.lib.DataBinderMapperImpl());
        result.add(new com.valtaza.translator.DataBinderMapperImpl());
        result.add(new stark.ad.gromore.DataBinderMapperImpl());
        result.add(new stark.ad.hw.DataBinderMapperImpl());
        result.add(new stark.ad.ks.DataBinderMapperImpl());
        result.add(new stark.app.adbd.DataBinderMapperImpl());
        result.add(new stark.common.api.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        result.add(new stark.common.core.DataBinderMapperImpl());
        // The caller receives a plain ArrayList, in the order of the add calls above.
        return result;
    }

    /**
     * Tag string to resource id, the inverse of the literals tested in getDataBinder. Because it
     * is a nested class, its map is built only when getLayoutId first reads it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Each key must equal, character for character, the literal tested in the matching switch
         * case. Otherwise getLayoutId and getDataBinder disagree about that layout. The capacity
         * of 64 matches the entry count.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);
        static {
            // Keys follow the pattern "layout/" plus resource name plus "_0". If a key were put
            // twice, HashMap.put would keep only the later id.
            sKeys.put("layout/activity_book_list_0", R.layout.activity_book_list);
            sKeys.put("layout/activity_book_manager_0", R.layout.activity_book_manager);
            sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
            sKeys.put("layout/activity_camera_preview_0", R.layout.activity_camera_preview);
            sKeys.put("layout/activity_classify_manager_0", R.layout.activity_classify_manager);
            sKeys.put("layout/activity_compress_file_0", R.layout.activity_compress_file);
            sKeys.put("layout/activity_de_compress_file_0", R.layout.activity_de_compress_file);
            sKeys.put("layout/activity_folder_detail_0", R.layout.activity_folder_detail);
            sKeys.put("layout/activity_format_change_0", R.layout.activity_format_change);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_local_novel_file_0", R.layout.activity_local_novel_file);
            sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
            sKeys.put("layout/activity_rec_anim_result_0", R.layout.activity_rec_anim_result);
            sKeys.put("layout/activity_rec_car_result_0", R.layout.activity_rec_car_result);
            sKeys.put("layout/activity_rec_detail_0", R.layout.activity_rec_detail);
            sKeys.put("layout/activity_rec_plant_result_0", R.layout.activity_rec_plant_result);
            sKeys.put("layout/activity_rec_text_result_0", R.layout.activity_rec_text_result);
            sKeys.put("layout/activity_recommend_book_0", R.layout.activity_recommend_book);
            sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
            sKeys.put("layout/activity_self_defined_0", R.layout.activity_self_defined);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
            sKeys.put("layout/dialog_change_success_style_0", R.layout.dialog_change_success_style);
            sKeys.put("layout/dialog_classify_edit_style_0", R.layout.dialog_classify_edit_style);
            sKeys.put("layout/dialog_compress_set_style_0", R.layout.dialog_compress_set_style);
            sKeys.put("layout/dialog_create_pdf_style_0", R.layout.dialog_create_pdf_style);
            sKeys.put("layout/dialog_delete_style_0", R.layout.dialog_delete_style);
            sKeys.put("layout/dialog_format_ing_style_0", R.layout.dialog_format_ing_style);
            sKeys.put("layout/dialog_record_edit_style_0", R.layout.dialog_record_edit_style);
            sKeys.put("layout/dialog_rename_style_0", R.layout.dialog_rename_style);
            // fragment_file and its sub-layouts are separate keys. A HashMap lookup needs the
            // whole string, so a prefix never matches.
            sKeys.put("layout/fragment_file_0", R.layout.fragment_file);
            sKeys.put("layout/fragment_file_audio_0", R.layout.fragment_file_audio);
            sKeys.put("layout/fragment_file_doc_0", R.layout.fragment_file_doc);
            sKeys.put("layout/fragment_file_pic_0", R.layout.fragment_file_pic);
            sKeys.put("layout/fragment_file_video_0", R.layout.fragment_file_video);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
            sKeys.put("layout/fragment_pic_0", R.layout.fragment_pic);
            sKeys.put("layout/fragment_read_0", R.layout.fragment_read);
            sKeys.put("layout/fragment_rec_0", R.layout.fragment_rec);
            sKeys.put("layout/item_banner_style_0", R.layout.item_banner_style);
            sKeys.put("layout/item_local_novel_0", R.layout.item_local_novel);
            sKeys.put("layout/item_rv_anim_style_0", R.layout.item_rv_anim_style);
            sKeys.put("layout/item_rv_audio_style_0", R.layout.item_rv_audio_style);
            sKeys.put("layout/item_rv_banner_rec_style_0", R.layout.item_rv_banner_rec_style);
            sKeys.put("layout/item_rv_book_list_style_0", R.layout.item_rv_book_list_style);
            sKeys.put("layout/item_rv_browse_style_0", R.layout.item_rv_browse_style);
            sKeys.put("layout/item_rv_doc_style_0", R.layout.item_rv_doc_style);
            sKeys.put("layout/item_rv_doc_tab_style_0", R.layout.item_rv_doc_tab_style);
            sKeys.put("layout/item_rv_file_pic_style_0", R.layout.item_rv_file_pic_style);
            sKeys.put("layout/item_rv_file_record_style_0", R.layout.item_rv_file_record_style);
            sKeys.put("layout/item_rv_file_tab_style_0", R.layout.item_rv_file_tab_style);
            sKeys.put("layout/item_rv_icon_style_0", R.layout.item_rv_icon_style);
            sKeys.put("layout/item_rv_pdf_style_0", R.layout.item_rv_pdf_style);
            sKeys.put("layout/item_rv_photo_style_0", R.layout.item_rv_photo_style);
            sKeys.put("layout/item_rv_pic_style_0", R.layout.item_rv_pic_style);
            sKeys.put("layout/item_rv_read_classify_style_0", R.layout.item_rv_read_classify_style);
            sKeys.put("layout/item_rv_rec_tab_style_0", R.layout.item_rv_rec_tab_style);
            sKeys.put("layout/item_rv_recommend_style_0", R.layout.item_rv_recommend_style);
            sKeys.put("layout/item_rv_record_style_0", R.layout.item_rv_record_style);
            // This is the last of 64 entries, one for each switch case in getDataBinder.
            sKeys.put("layout/item_rv_zip_style_0", R.layout.item_rv_zip_style);
        }
    }

    /**
     * Binding variable id to name, held in a SparseArray that has one entry.
     */
    public static class InnerBrLookup {
        /**
         * The initial capacity of 1 matches the single put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            // Id 0 maps to "_all". convertBrIdToString returns this for 0 and null for any other
            // id.
            sKeys.put(0, "_all");
        }
    }
}
