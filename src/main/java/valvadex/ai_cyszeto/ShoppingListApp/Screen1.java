/*
 * Defines one Android screen that keeps a shopping list in the global g$items, shows it in
 * ListView1, stores it in TinyDB1 under "itemsinDB", and can save it to or load it from
 * "shoppinglist.csv" through File1. Startup runs in two phases. run(CallContext) records global
 * variables, component descriptors, handler bindings and event registrations, and $define then
 * creates the components, evaluates the globals, applies property settings and calls each
 * component's initialize. When the runtime's REPL flag is set, run applies each of those steps at
 * once instead of queuing it. After startup, dispatchEvent maps component events to the handler
 * ModuleMethods held in form$Mnenvironment, and most handlers change g$items and then copy it into
 * ListView1's Elements.
 */
package valvadex.ai_cyszeto.ShoppingListApp;

import android.os.Bundle;

import com.google.appinventor.components.common.FileScope;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * Extends Form so the event dispatcher can call dispatchEvent and dispatchGenericEvent on it. As a
 * Runnable, its run() is what $define calls to fill the queued lists before anything is created.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Component fields stay null until $define creates each component and stores it under the
     * field of the same name with SlotSet. They can't be used before that step.
     */
    public File File1;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public Label Label1;
    public ListView ListView1;
    public TinyDB TinyDB1;
    public Button addItemBtn;
    public Button btn_clear;
    public Button btn_load;
    public Button btn_save;
    /**
     * Descriptors of the form (container, class name, component name, init thunk or FALSE).
     * addToComponents prepends them, so the list is newest first, and $define reverses it to
     * recover declaration order, where each container comes before the components it holds.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component name . event name), prepended by addToEvents. $define registers them in
     * list order without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises or thunks queued by addToFormDoAfterCreation. $define forces them oldest first,
     * before any component exists.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Binds symbols such as btn_save$Click to handler ModuleMethods, and each component name to
     * its live component object. dispatchEvent needs both kinds of entry to route an event.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Filled by addToGlobalVarEnvironment in $define with the evaluated value of each queued
     * global variable.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pairs of (variable name, value thunk), prepended as they are queued and reversed in $define
     * before the thunks are called.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Label itemLbl;
    public TextBox new_item;
    /**
     * Static handle to the screen. It is cleared at the start of run(CallContext) and set to the
     * instance in $define right after run returns.
     */
    public static Screen1 Screen1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * These ModuleMethods expose this form's methods and handlers to Kawa code. Each is bound in
     * the constructor to the shared frame with its own selector number and arity.
     */
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod File1$GotText;
    public final ModuleMethod ListView1$AfterPicking;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod addItemBtn$Click;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod btn_clear$Click;
    public final ModuleMethod btn_load$Click;
    public final ModuleMethod btn_save$Click;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod onCreate;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;
    /**
     * Zero-argument ModuleMethods assigned in the constructor, which run hands to addToGlobalVars,
     * addToFormDoAfterCreation, addToComponents or addComponentWithinRepl. Because they are
     * static, they stay null until a Screen1 is constructed, and each new instance rebinds them to
     * its own frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod screenSetupThunk = null;
    static ModuleMethod itemsListThunk = null;
    static ModuleMethod filenameThunk = null;
    static ModuleMethod ha1ReplThunk = null;
    static ModuleMethod ha1ClassThunk = null;
    static ModuleMethod itemLblReplThunk = null;
    static ModuleMethod itemLblClassThunk = null;
    static ModuleMethod newItemReplThunk = null;
    static ModuleMethod newItemClassThunk = null;
    static ModuleMethod label1ReplThunk = null;
    static ModuleMethod label1ClassThunk = null;
    static ModuleMethod addItemBtnReplThunk = null;
    static ModuleMethod addItemBtnClassThunk = null;
    static ModuleMethod listView1ReplThunk = null;
    static ModuleMethod listView1ClassThunk = null;
    static ModuleMethod ha2ReplThunk = null;
    static ModuleMethod ha2ClassThunk = null;
    static ModuleMethod btnLoadReplThunk = null;
    static ModuleMethod btnLoadClassThunk = null;
    static ModuleMethod btnClearReplThunk = null;
    static ModuleMethod btnClearClassThunk = null;
    static ModuleMethod btnSaveReplThunk = null;
    static ModuleMethod btnSaveClassThunk = null;
    static ModuleMethod file1ReplThunk = null;
    static ModuleMethod file1ClassThunk = null;
    /**
     * Symbols and constants built once in the static block. They name components, properties,
     * events and handlers, plus the type keywords text, number, list, boolean and any that
     * setAndCoerceProperty$Ex coerces values to.
     */
    static final SimpleSymbol anySym;
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    static final SimpleSymbol gotTextSym;
    static final SimpleSymbol file1GotTextSym;
    static final SimpleSymbol textTypeSym;
    /**
     * Position-tagged lists of argument type symbols, passed with each callYailPrimitive or
     * callComponentMethod call. This one lists a single text argument.
     */
    static final PairWithPosition listFromCsvLoc;
    static final SimpleSymbol textParamSym;
    /**
     * Each component class appears in two FStrings holding the same class name. The ClassName one
     * goes to addToComponents and the ComponentClass one to addComponentWithinRepl, so changing a
     * component's type means changing both.
     */
    static final FString file1ClassName;
    static final SimpleSymbol writePermissionProp;
    static final SimpleSymbol readPermissionProp;
    static final FString file1ComponentClass;
    static final FString tinyDb1ClassName;
    static final FString tinyDb1ComponentClass;
    static final SimpleSymbol btnSaveClickSym;
    static final PairWithPosition saveFileLoc;
    static final SimpleSymbol listTypeSym;
    static final PairWithPosition listToCsvLoc;
    static final SimpleSymbol saveFileSym;
    static final FString btnSaveClassName;
    static final SimpleSymbol btnSaveSym;
    static final FString btnSaveComponentClass;
    static final SimpleSymbol btnClearClickSym;
    static final FString btnClearClassName;
    static final SimpleSymbol btnClearSym;
    static final FString btnClearComponentClass;
    static final SimpleSymbol btnLoadClickSym;
    static final PairWithPosition readFromLoc;
    static final SimpleSymbol readFromSym;
    static final SimpleSymbol fileScopeEnumSym;
    static final SimpleSymbol scopeProp;
    static final SimpleSymbol file1Sym;
    static final FString btnLoadClassName;
    static final SimpleSymbol btnLoadSym;
    static final FString btnLoadComponentClass;
    static final FString horizontalArrangement2ClassName;
    static final SimpleSymbol horizontalArrangement2Sym;
    static final FString horizontalArrangement2ComponentClass;
    static final SimpleSymbol afterPickingSym;
    static final SimpleSymbol listView1AfterPickingSym;
    static final PairWithPosition storeItemsAfterPickingLoc;
    static final SimpleSymbol numberTypeSym;
    static final PairWithPosition removeItemLoc;
    static final SimpleSymbol selectionIndexProp;
    static final FString listView1ClassName;
    /**
     * Numeric property values, passed unchanged to setAndCoerceProperty$Ex with the number type.
     */
    static final IntNum listViewTextColor;
    static final SimpleSymbol listDataProp;
    static final IntNum listViewHeight;
    static final IntNum listViewBackgroundColor;
    static final FString listView1ComponentClass;
    static final SimpleSymbol clickSym;
    static final SimpleSymbol addItemBtnClickSym;
    static final PairWithPosition storeItemsLoc;
    static final SimpleSymbol storeValueSym;
    static final PairWithPosition addItemsLoc;
    static final FString addItemBtnClassName;
    static final IntNum addItemBtnTextColor;
    static final SimpleSymbol textColorProp;
    static final SimpleSymbol shapeProp;
    static final IntNum addItemBtnBackgroundColor;
    static final SimpleSymbol addItemBtnSym;
    static final FString addItemBtnComponentClass;
    static final FString label1ClassName;
    static final IntNum label1Width;
    static final SimpleSymbol label1Sym;
    static final FString label1ComponentClass;
    static final FString newItemClassName;
    static final IntNum newItemWidth;
    static final IntNum newItemFontSize;
    static final SimpleSymbol newItemSym;
    static final FString newItemComponentClass;
    static final FString itemLblClassName;
    static final IntNum centerTextAlignment;
    static final SimpleSymbol textAlignmentProp;
    static final SimpleSymbol textProp;
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeProp;
    static final SimpleSymbol fontBoldProp;
    static final SimpleSymbol itemLblSym;
    static final FString itemLblComponentClass;
    static final FString horizontalArrangement1ClassName;
    static final IntNum fillParentSize;
    static final SimpleSymbol widthProp;
    static final IntNum horizontalArrangement1Height;
    static final SimpleSymbol heightProp;
    static final IntNum alignVerticalCenter;
    static final SimpleSymbol alignVerticalProp;
    static final IntNum alignHorizontalCenter;
    static final SimpleSymbol alignHorizontalProp;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangement1ComponentClass;
    static final SimpleSymbol initializeSym;
    static final SimpleSymbol screen1InitializeSym;
    static final SimpleSymbol elementsProp;
    static final SimpleSymbol listView1Sym;
    static final PairWithPosition getValueLoc;
    static final SimpleSymbol getValueSym;
    static final SimpleSymbol tinyDb1Sym;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol themeProp;
    static final SimpleSymbol sizingProp;
    static final SimpleSymbol booleanTypeSym;
    static final SimpleSymbol showListsAsJsonProp;
    static final SimpleSymbol screenOrientationProp;
    static final SimpleSymbol iconProp;
    static final IntNum screenBackgroundColor;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol appNameProp;
    /**
     * Names of the two screen globals, g$filename and g$items. Handlers read them with
     * lookupGlobalVarInCurrentFormEnvironment and write g$items with
     * addGlobalVarToCurrentFormEnvironment.
     */
    static final SimpleSymbol filenameVarSym;
    static final SimpleSymbol itemsVarSym;
    /**
     * The name $define queues, with nullValueThunk, as the last global variable to be created.
     */
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol screen1Sym;

    static {
        // readResolve yields the interned symbol for each name, so these compare by identity with
        // symbols the runtime makes from the same strings.
        try {
            anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            gotTextSym = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            file1GotTextSym = (SimpleSymbol) new SimpleSymbol("File1$GotText").readResolve();
            textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Pairs the single text type symbol with a file name and a recorded position, for the
            // list-from-csv call in File1$GotText.
            listFromCsvLoc = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 634994);
            textParamSym = (SimpleSymbol) new SimpleSymbol("$text").readResolve();
            file1ClassName = new FString("com.google.appinventor.components.runtime.File");
            writePermissionProp = (SimpleSymbol) new SimpleSymbol("WritePermission").readResolve();
            readPermissionProp = (SimpleSymbol) new SimpleSymbol("ReadPermission").readResolve();
            file1ComponentClass = new FString("com.google.appinventor.components.runtime.File");
            tinyDb1ClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDb1ComponentClass = new FString("com.google.appinventor.components.runtime.TinyDB");
            btnSaveClickSym = (SimpleSymbol) new SimpleSymbol("btn_save$Click").readResolve();
            // The two text argument types of SaveFile (the CSV text and the file name) as a
            // chained pair list.
            saveFileLoc = PairWithPosition.make(textTypeSym, PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 569552), "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 569546);
            listTypeSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            listToCsvLoc = PairWithPosition.make(listTypeSym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 569494);
            saveFileSym = (SimpleSymbol) new SimpleSymbol("SaveFile").readResolve();
            btnSaveClassName = new FString("com.google.appinventor.components.runtime.Button");
            btnSaveSym = (SimpleSymbol) new SimpleSymbol("btn_save").readResolve();
            btnSaveComponentClass = new FString("com.google.appinventor.components.runtime.Button");
            btnClearClickSym = (SimpleSymbol) new SimpleSymbol("btn_clear$Click").readResolve();
            btnClearClassName = new FString("com.google.appinventor.components.runtime.Button");
            btnClearSym = (SimpleSymbol) new SimpleSymbol("btn_clear").readResolve();
            btnClearComponentClass = new FString("com.google.appinventor.components.runtime.Button");
            btnLoadClickSym = (SimpleSymbol) new SimpleSymbol("btn_load$Click").readResolve();
            readFromLoc = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 495872);
            readFromSym = (SimpleSymbol) new SimpleSymbol("ReadFrom").readResolve();
            fileScopeEnumSym = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.common.FileScopeEnum").readResolve();
            scopeProp = (SimpleSymbol) new SimpleSymbol("Scope").readResolve();
            file1Sym = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
            btnLoadClassName = new FString("com.google.appinventor.components.runtime.Button");
            btnLoadSym = (SimpleSymbol) new SimpleSymbol("btn_load").readResolve();
            btnLoadComponentClass = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement2ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement2Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            horizontalArrangement2ComponentClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            afterPickingSym = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            listView1AfterPickingSym = (SimpleSymbol) new SimpleSymbol("ListView1$AfterPicking").readResolve();
            storeItemsAfterPickingLoc = PairWithPosition.make(textTypeSym, PairWithPosition.make(anySym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 422155), "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 422149);
            numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // The list and number argument types of the remove-item primitive used when a ListView
            // entry is picked.
            removeItemLoc = PairWithPosition.make(listTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 422025), "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 422019);
            selectionIndexProp = (SimpleSymbol) new SimpleSymbol("SelectionIndex").readResolve();
            listView1ClassName = new FString("com.google.appinventor.components.runtime.ListView");
            listViewTextColor = IntNum.make(new int[]{-16777216, 0});
            listDataProp = (SimpleSymbol) new SimpleSymbol("ListData").readResolve();
            listViewHeight = IntNum.make(-1060);
            listViewBackgroundColor = IntNum.make(new int[]{-256, 0});
            listView1ComponentClass = new FString("com.google.appinventor.components.runtime.ListView");
            clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            addItemBtnClickSym = (SimpleSymbol) new SimpleSymbol("addItemBtn$Click").readResolve();
            storeItemsLoc = PairWithPosition.make(textTypeSym, PairWithPosition.make(anySym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 360704), "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 360698);
            storeValueSym = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            addItemsLoc = PairWithPosition.make(listTypeSym, PairWithPosition.make(anySym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 360575), "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 360569);
            addItemBtnClassName = new FString("com.google.appinventor.components.runtime.Button");
            addItemBtnTextColor = IntNum.make(new int[]{-16777216, 0});
            textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            addItemBtnBackgroundColor = IntNum.make(new int[]{-16711681, 0});
            addItemBtnSym = (SimpleSymbol) new SimpleSymbol("addItemBtn").readResolve();
            addItemBtnComponentClass = new FString("com.google.appinventor.components.runtime.Button");
            label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
            label1Width = IntNum.make(-1002);
            label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ComponentClass = new FString("com.google.appinventor.components.runtime.Label");
            newItemClassName = new FString("com.google.appinventor.components.runtime.TextBox");
            newItemWidth = IntNum.make(-1050);
            newItemFontSize = IntNum.make(20);
            newItemSym = (SimpleSymbol) new SimpleSymbol("new_item").readResolve();
            newItemComponentClass = new FString("com.google.appinventor.components.runtime.TextBox");
            itemLblClassName = new FString("com.google.appinventor.components.runtime.Label");
            centerTextAlignment = IntNum.make(1);
            textAlignmentProp = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontSizeValue = IntNum.make(18);
            fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            itemLblSym = (SimpleSymbol) new SimpleSymbol("itemLbl").readResolve();
            itemLblComponentClass = new FString("com.google.appinventor.components.runtime.Label");
            horizontalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            fillParentSize = IntNum.make(-2);
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            horizontalArrangement1Height = IntNum.make(-1015);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            alignVerticalCenter = IntNum.make(2);
            alignVerticalProp = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            alignHorizontalCenter = IntNum.make(3);
            alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ComponentClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSym = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            elementsProp = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            listView1Sym = (SimpleSymbol) new SimpleSymbol("ListView1").readResolve();
            getValueLoc = PairWithPosition.make(textTypeSym, PairWithPosition.make(anySym, LList.Empty, "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 94391), "/tmp/1768138978698_7920518692137840640-0/youngandroidproject/../src/valvadex/ai_sampleuser/ShoppingListApp/Screen1.yail", 94385);
            getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            themeProp = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            iconProp = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            screenBackgroundColor = IntNum.make(new int[]{-7829368, 0});
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            filenameVarSym = (SimpleSymbol) new SimpleSymbol("g$filename").readResolve();
            itemsVarSym = (SimpleSymbol) new SimpleSymbol("g$items").readResolve();
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Sym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            // Any failure while building these constants is rethrown unchecked, so loading the
            // class fails with that exception.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds or applies the screen definition in declaration order. Each step compares
     * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St with Boolean.FALSE by identity. FALSE queues the step
     * on this form's lists for $define, and any other value applies it at once to the current
     * form, writing any result to $result.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Example: screen1Sym converts to "Screen1", so the two environments are named "Screen1"
        // and "Screen1-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars").toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Sym;
        // All four queues restart empty on each run, so running again does not queue any entry
        // twice.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // g$items starts as an empty list and g$filename as "shoppinglist.csv".
            // Screen1$Initialize later replaces g$items with whatever TinyDB1 holds.
            addToGlobalVars(itemsVarSym, itemsListThunk);
        } else {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(itemsVarSym, itemsListValue()), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToGlobalVars(filenameVarSym, filenameThunk);
        } else {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(filenameVarSym, filenameValue()), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // The screen's own properties are wrapped in a Promise, so $define forces them after
            // run has finished and before any component is created.
            addToFormDoAfterCreation(new Promise(screenSetupThunk));
        } else {
            // The REPL branch sets the same eight screen properties as screenSetup, in the same
            // order. A change to one must be made in the other.
            runtime.setAndCoerceProperty$Ex(screen1Sym, appNameProp, "ShoppingListApp", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundColorProp, screenBackgroundColor, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, iconProp, "tomato.png", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationProp, "portrait", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonProp, Boolean.TRUE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, sizingProp, "Responsive", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, themeProp, "Classic", textTypeSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, titleProp, "Shopping List", textTypeSym), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Each handled event needs two things, both queued here: an environment entry under
            // the handler's full name, and a registration of the component and event pair.
            // dispatchEvent finds the handler through the first.
            addToFormEnvironment(screen1InitializeSym, this.Screen1$Initialize);
        } else {
            runtime.addToCurrentFormEnvironment(screen1InitializeSym, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(screen1Sym, initializeSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        }
        // Each component field is cleared before its descriptor is queued. The first argument
        // names the container, which must already exist when $define builds this component. That
        // holds here because HorizontalArrangement1 is queued before the four children that name
        // it.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(screen1Sym, horizontalArrangement1ClassName, horizontalArrangement1Sym, ha1ClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement1ComponentClass, horizontalArrangement1Sym, ha1ReplThunk), $result);
        }
        this.itemLbl = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement1Sym, itemLblClassName, itemLblSym, itemLblClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, itemLblComponentClass, itemLblSym, itemLblReplThunk), $result);
        }
        this.new_item = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement1Sym, newItemClassName, newItemSym, newItemClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, newItemComponentClass, newItemSym, newItemReplThunk), $result);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement1Sym, label1ClassName, label1Sym, label1ClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, label1ComponentClass, label1Sym, label1ReplThunk), $result);
        }
        this.addItemBtn = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement1Sym, addItemBtnClassName, addItemBtnSym, addItemBtnClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, addItemBtnComponentClass, addItemBtnSym, addItemBtnReplThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(addItemBtnClickSym, this.addItemBtn$Click);
        } else {
            runtime.addToCurrentFormEnvironment(addItemBtnClickSym, this.addItemBtn$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(addItemBtnSym, clickSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "addItemBtn", "Click");
        }
        // ListView1 sits directly in Screen1, between the input row and the row of Load, Clear and
        // Save buttons.
        this.ListView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(screen1Sym, listView1ClassName, listView1Sym, listView1ClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, listView1ComponentClass, listView1Sym, listView1ReplThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(listView1AfterPickingSym, this.ListView1$AfterPicking);
        } else {
            runtime.addToCurrentFormEnvironment(listView1AfterPickingSym, this.ListView1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(listView1Sym, afterPickingSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListView1", "AfterPicking");
        }
        // HorizontalArrangement2 is queued before btn_load, btn_clear and btn_save, so it already
        // exists when $define creates them inside it.
        this.HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(screen1Sym, horizontalArrangement2ClassName, horizontalArrangement2Sym, ha2ClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement2ComponentClass, horizontalArrangement2Sym, ha2ReplThunk), $result);
        }
        this.btn_load = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement2Sym, btnLoadClassName, btnLoadSym, btnLoadClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, btnLoadComponentClass, btnLoadSym, btnLoadReplThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(btnLoadClickSym, this.btn_load$Click);
        } else {
            runtime.addToCurrentFormEnvironment(btnLoadClickSym, this.btn_load$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(btnLoadSym, clickSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_load", "Click");
        }
        this.btn_clear = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement2Sym, btnClearClassName, btnClearSym, btnClearClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, btnClearComponentClass, btnClearSym, btnClearReplThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(btnClearClickSym, this.btn_clear$Click);
        } else {
            runtime.addToCurrentFormEnvironment(btnClearClickSym, this.btn_clear$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(btnClearSym, clickSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_clear", "Click");
        }
        this.btn_save = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(horizontalArrangement2Sym, btnSaveClassName, btnSaveSym, btnSaveClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, btnSaveComponentClass, btnSaveSym, btnSaveReplThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(btnSaveClickSym, this.btn_save$Click);
        } else {
            runtime.addToCurrentFormEnvironment(btnSaveClickSym, this.btn_save$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(btnSaveSym, clickSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_save", "Click");
        }
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // TinyDB1 has no property settings, so FALSE is passed instead of an init thunk, and
            // $define skips it when applying properties.
            addToComponents(screen1Sym, tinyDb1ClassName, tinyDb1Sym, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, tinyDb1ComponentClass, tinyDb1Sym, Boolean.FALSE), $result);
        }
        this.File1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // File1 is queued last. Its component name must match the "File1" used in the GotText
            // registration below for its events to reach this form.
            addToComponents(screen1Sym, file1ClassName, file1Sym, file1ClassThunk);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, file1ComponentClass, file1Sym, file1ReplThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(file1GotTextSym, this.File1$GotText);
        } else {
            runtime.addToCurrentFormEnvironment(file1GotTextSym, this.File1$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(file1Sym, gotTextSym);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "File1", "GotText");
        }
        // Called only after every step above has been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Runs the definition with its output discarded. The caller's consumer is saved, VoidConsumer
     * takes its place while run(CallContext) writes values, and runCleanup then receives the saved
     * consumer and any failure.
     */
    @Override // java.lang.Runnable
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Initial value of g$items: calls make-yail-list with no elements, giving an empty list.
     */
    static Object itemsListValue() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /**
     * Initial value of g$filename. btn_load$Click and btn_save$Click both use this name, so loads
     * read the file that saves write.
     */
    static String filenameValue() {
        return "shoppinglist.csv";
    }

    /**
     * Sets the eight screen properties in a fixed order and returns the result of the last setter,
     * the Title.
     */
    static Object screenSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Sym, appNameProp, "ShoppingListApp", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundColorProp, screenBackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, iconProp, "tomato.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationProp, "portrait", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonProp, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, sizingProp, "Responsive", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, themeProp, "Classic", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(screen1Sym, titleProp, "Shopping List", textTypeSym);
    }

    /**
     * Runs on the screen's Initialize event. It reads "itemsinDB" from TinyDB1, giving an empty
     * list as the value to use when nothing is stored, makes the result g$items, and shows it. On
     * a first launch, g$items and the ListView Elements are both empty.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Each handler calls setThisForm first, so the runtime's current-form lookups and property
        // setters that follow act on this screen.
        runtime.setThisForm();
        // The tag "itemsinDB" must match the tag used by the StoreValue calls in addItemBtn$Click
        // and ListView1$AfterPicking, or this would never see the saved list.
        runtime.addGlobalVarToCurrentFormEnvironment(itemsVarSym, runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("itemsinDB", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), getValueLoc));
        return runtime.setAndCoerceProperty$Ex(listView1Sym, elementsProp, runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), listTypeSym);
    }

    /**
     * Centers children both horizontally and vertically, sets the height constant, and fills the
     * parent width. ha1ClassBody sets the same four values in the same order, so an edit belongs
     * in both.
     */
    static Object ha1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalProp, alignHorizontalCenter, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, alignVerticalCenter, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightProp, horizontalArrangement1Height, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, fillParentSize, numberTypeSym);
    }

    static Object ha1ClassBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalProp, alignHorizontalCenter, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, alignVerticalCenter, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightProp, horizontalArrangement1Height, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, fillParentSize, numberTypeSym);
    }

    /**
     * Makes itemLbl bold at size 18 with the text "Item:" and the alignment constant.
     * itemLblClassBody repeats the same four settings.
     */
    static Object itemLblBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(itemLblSym, fontBoldProp, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(itemLblSym, fontSizeProp, fontSizeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(itemLblSym, textProp, "Item:", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(itemLblSym, textAlignmentProp, centerTextAlignment, numberTypeSym);
    }

    static Object itemLblClassBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(itemLblSym, fontBoldProp, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(itemLblSym, fontSizeProp, fontSizeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(itemLblSym, textProp, "Item:", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(itemLblSym, textAlignmentProp, centerTextAlignment, numberTypeSym);
    }

    /**
     * Makes new_item bold at size 20, prefilled with "milk", with the width constant.
     * newItemClassBody keeps the same values, and the prefilled text is what the first Add click
     * appends if the user types nothing.
     */
    static Object newItemBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(newItemSym, fontBoldProp, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(newItemSym, fontSizeProp, newItemFontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(newItemSym, textProp, "milk", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(newItemSym, widthProp, newItemWidth, numberTypeSym);
    }

    static Object newItemClassBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(newItemSym, fontBoldProp, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(newItemSym, fontSizeProp, newItemFontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(newItemSym, textProp, "milk", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(newItemSym, widthProp, newItemWidth, numberTypeSym);
    }

    /**
     * Only Label1's width is set, and label1ClassBody sets the same value.
     */
    static Object label1Body() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthProp, label1Width, numberTypeSym);
    }

    static Object label1ClassBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthProp, label1Width, numberTypeSym);
    }

    /**
     * Styles the Add button with background colour, bold text at size 18, a shape value, the text
     * "Add" and a text colour. addItemBtnClassBody repeats all six settings in the same order.
     */
    static Object addItemBtnBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, backgroundColorProp, addItemBtnBackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, fontBoldProp, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, fontSizeProp, fontSizeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, shapeProp, centerTextAlignment, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, textProp, "Add", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(addItemBtnSym, textColorProp, addItemBtnTextColor, numberTypeSym);
    }

    static Object addItemBtnClassBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, backgroundColorProp, addItemBtnBackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, fontBoldProp, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, fontSizeProp, fontSizeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, shapeProp, centerTextAlignment, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(addItemBtnSym, textProp, "Add", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(addItemBtnSym, textColorProp, addItemBtnTextColor, numberTypeSym);
    }

    /**
     * Appends the text box contents to g$items in place, saves the whole list to TinyDB1 under
     * "itemsinDB", refreshes ListView1, and empties the text box. Example: with g$items (milk) and
     * the text "eggs", both the list and the stored value become (milk eggs), and the box then
     * reads "". An empty box still appends an empty string.
     */
    public Object addItemBtn$Click() throws Throwable {
        runtime.setThisForm();
        // The text must be read here, before the last step clears the box. Moving the clear
        // earlier would append an empty string instead.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(newItemSym, textProp)), addItemsLoc, "add items to list");
        // Storing after the append keeps the TinyDB1 copy equal to the list shown, which is what
        // the next Initialize loads.
        runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("itemsinDB", runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St)), storeItemsLoc);
        runtime.setAndCoerceProperty$Ex(listView1Sym, elementsProp, runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), listTypeSym);
        return runtime.setAndCoerceProperty$Ex(newItemSym, textProp, "", textTypeSym);
    }

    /**
     * Sets colours, height and a JSON ListData array of four entries keyed Text1, one of them with
     * empty text. listView1ClassBody repeats these values exactly.
     */
    static Object listView1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(listView1Sym, backgroundColorProp, listViewBackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(listView1Sym, heightProp, listViewHeight, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(listView1Sym, listDataProp, "[{\"Text1\":\"5 apples\", \"$H\":16458},{\"Text1\":\"eggs\", \"$H\":16459},{\"Text1\":\"白菜\", \"$H\":16460},{\"Text1\":\"\", \"$H\":16461}]", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(listView1Sym, textColorProp, listViewTextColor, numberTypeSym);
    }

    static Object listView1ClassBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(listView1Sym, backgroundColorProp, listViewBackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(listView1Sym, heightProp, listViewHeight, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(listView1Sym, listDataProp, "[{\"Text1\":\"5 apples\", \"$H\":16458},{\"Text1\":\"eggs\", \"$H\":16459},{\"Text1\":\"白菜\", \"$H\":16460},{\"Text1\":\"\", \"$H\":16461}]", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(listView1Sym, textColorProp, listViewTextColor, numberTypeSym);
    }

    /**
     * Removes the picked entry from g$items by ListView1's SelectionIndex, stores the shorter list
     * under "itemsinDB", and refreshes the view. This relies on Elements matching g$items position
     * for position, which holds because every Elements setter here passes g$items itself. Example:
     * with (milk eggs bread), picking index 2 leaves (milk bread), since list indices count from
     * 1.
     */
    public Object ListView1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(listView1Sym, selectionIndexProp)), removeItemLoc, "remove list item");
        // The store comes after the removal and before the refresh, so TinyDB1 and the view both
        // end up with the shortened list.
        runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("itemsinDB", runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St)), storeItemsAfterPickingLoc);
        return runtime.setAndCoerceProperty$Ex(listView1Sym, elementsProp, runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), listTypeSym);
    }

    /**
     * Centers the button row horizontally and fills the parent width. ha2ClassBody sets the same
     * two values.
     */
    static Object ha2Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignHorizontalProp, alignHorizontalCenter, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthProp, fillParentSize, numberTypeSym);
    }

    static Object ha2ClassBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignHorizontalProp, alignHorizontalCenter, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthProp, fillParentSize, numberTypeSym);
    }

    /**
     * The only property set on btn_load is its caption "Load", and btnLoadClassBody sets the same
     * one.
     */
    static Object btnLoadBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnLoadSym, textProp, "Load", textTypeSym);
    }

    static Object btnLoadClassBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnLoadSym, textProp, "Load", textTypeSym);
    }

    /**
     * Sets File1's Scope to App, then asks it to read the file named by g$filename. The text is
     * not returned here; it arrives later through File1's GotText event, which File1$GotText
     * handles.
     */
    public Object btn_load$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(file1Sym, scopeProp, FileScope.App, fileScopeEnumSym);
        return runtime.callComponentMethod(file1Sym, readFromSym, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(filenameVarSym, runtime.$Stthe$Mnnull$Mnvalue$St)), readFromLoc);
    }

    /**
     * btn_clear only gets the caption "Clear", matching btnClearClassBody.
     */
    static Object btnClearBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnClearSym, textProp, "Clear", textTypeSym);
    }

    static Object btnClearClassBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnClearSym, textProp, "Clear", textTypeSym);
    }

    /**
     * Replaces g$items with a new empty list and shows it. Only the in-memory list and the view
     * change; the value stored under "itemsinDB" is not touched here.
     */
    public Object btn_clear$Click() throws Throwable {
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(itemsVarSym, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        return runtime.setAndCoerceProperty$Ex(listView1Sym, elementsProp, runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), listTypeSym);
    }

    /**
     * btn_save only gets the caption "Save", matching btnSaveClassBody.
     */
    static Object btnSaveBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnSaveSym, textProp, "Save", textTypeSym);
    }

    static Object btnSaveClassBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnSaveSym, textProp, "Save", textTypeSym);
    }

    /**
     * Converts g$items to a CSV table string and saves it under the name in g$filename. The
     * conversion is an argument to SaveFile, so it runs first, and if it throws, nothing is saved.
     */
    public Object btn_save$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(file1Sym, saveFileSym, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnto$Mncsv$Mntable, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St)), listToCsvLoc, "list to csv table"), runtime.lookupGlobalVarInCurrentFormEnvironment(filenameVarSym, runtime.$Stthe$Mnnull$Mnvalue$St)), saveFileLoc);
    }

    /**
     * Turns on File1's read and write permissions. file1ClassBody sets the same two values.
     */
    static Object file1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(file1Sym, readPermissionProp, Boolean.TRUE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(file1Sym, writePermissionProp, Boolean.TRUE, booleanTypeSym);
    }

    static Object file1ClassBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(file1Sym, readPermissionProp, Boolean.TRUE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(file1Sym, writePermissionProp, Boolean.TRUE, booleanTypeSym);
    }

    /**
     * Handles File1's GotText event after btn_load$Click starts a read. The received text is
     * parsed as a CSV table into a list, which becomes g$items and is shown. Loading doesn't store
     * the list in TinyDB1, so "itemsinDB" keeps its earlier value until the next add or pick.
     */
    public Object File1$GotText(Object text) throws Throwable {
        // The incoming value is converted before setThisForm runs and before it is passed to the
        // CSV parser.
        Object sanitizeComponentData = runtime.sanitizeComponentData(text);
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(itemsVarSym, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(sanitizeComponentData instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(textParamSym), " is not bound in the current context"), "Unbound Variable") : sanitizeComponentData), listFromCsvLoc, "list from csv table"));
        return runtime.setAndCoerceProperty$Ex(listView1Sym, elementsProp, runtime.lookupGlobalVarInCurrentFormEnvironment(itemsVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), listTypeSym);
    }

    /**
     * Returns the runtime class's simple name, for example "Button" for a Button.
     * dispatchGenericEvent builds catch-all handler names from it, and a null component throws
     * NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * The classic-mode flag is set before super.onCreate, so it is already in place while the base
     * Form sets itself up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Binds a symbol in form$Mnenvironment, replacing any earlier binding for it. run uses this
     * for handlers, and $define uses it for the form itself and each created component.
     */
    public void addToFormEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(symbol, object);
    }

    /**
     * Returns the bound value, or valueIfNotFound when the environment doesn't exist yet or lacks
     * the symbol. A symbol bound to null returns null, not the fallback.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object valueIfNotFound) {
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
            return this.form$Mnenvironment.get(symbol);
        }
        return valueIfNotFound;
    }

    /**
     * The one-argument form uses FALSE as the not-found marker, which dispatchGenericEvent and the
     * container lookup in $define both test against.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Requires run to have created form$Mnenvironment. While it is still null, this throws
     * NullPointerException, unlike the lookup above.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Works like addToFormEnvironment but targets the global-variable environment, which $define
     * fills with each queued variable's evaluated value.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(symbol, object);
    }

    /**
     * Prepends one pair. $define walks the list as it is, so events are registered newest first;
     * for example, File1 GotText is registered before Screen1 Initialize.
     */
    public void addToEvents(Object compName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(compName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. The order of the four arguments matters because $define
     * reads them back with car (container), cadr (class), caddr (name) and cadddr (init thunk).
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) pair. Example: after run the list is (g$filename g$items). $define
     * then puts *the-null-value* in front and reverses, so the thunks run for g$items, then
     * g$filename, then *the-null-value*.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or promise. $define reverses the list before forcing, so they run in the
     * order they were queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager. A null error is sent as null, not as the
     * string "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Builds the alert text. An Error uses its toString, while anything else has its getMessage
     * method called through Kawa's named-part lookup, and a null message stays null. The alert is
     * titled with a YailRuntimeError's error type, or "Runtime Error" for other exceptions, and
     * offers "End Application". Any failure inside is rethrown unchecked.
     */
    public Object processException(Object ex) {
        String message;
        try {
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
                message = messageObject == null ? null : messageObject.toString();
            }
            RuntimeErrorAlert.alert(this, false, message, ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
            return Scheme.applyToArgs.apply1(Values.empty);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        try {
            SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
            boolean isBoundInFormEnvironment = isBoundInFormEnvironment(componentSymbol);
            boolean handled = false;
            if (isBoundInFormEnvironment) {
                // Identity comparison: a different component registered under the same name does
                // not get this event's handler run.
                if (lookupInFormEnvironment(componentSymbol) == component) {
                    Object handler = lookupHandler(componentName, eventName);
                    boolean isForm = true;
                    try {
                        // The event arguments become a Scheme list. For example, GotText with one
                        // text argument calls File1$GotText with that text, matching its
                        // one-argument ModuleMethod, while Click events pass none.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        // A missing permission is reported through PermissionDenied for this
                        // component and event, with handled left false. The check below handles
                        // the form's own PermissionNeeded separately.
                        exception.printStackTrace();
                        if (this != component) {
                            isForm = false;
                        }
                        // A failure inside the form's own PermissionNeeded handler is reported as
                        // an error instead of raising PermissionDenied again, which would loop.
                        if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(component, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        // Any other failure is logged and shown through processException, and
                        // handled stays false.
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                // An unbound component name means no handler can ever be found, so this form stops
                // receiving that component's event.
                EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            }
            return handled;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        String simpleName = getSimpleName(component);
        boolean isForm = false;
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", simpleName, "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution exception) {
                // Stopped blocks end the generic handler without an error.
            } catch (PermissionException exception) {
                exception.printStackTrace();
                // isForm becomes true only when the form itself raised the event, which decides
                // whether a PermissionNeeded failure goes to processException or to
                // PermissionDenied.
                if (this == component) {
                    isForm = true;
                }
                if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and looks it up in the
     * form environment. run binds handlers under names such as btn_save$Click, so the two naming
     * schemes must agree for dispatch to find a handler. Null names are passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run, so the Kawa calls made during the
            // definition use Scheme rules.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form is bound under Screen1, so dispatchEvent's identity check passes for the
            // form's own events such as Initialize.
            Screen1 = this;
            addToFormEnvironment(screen1Sym, this);
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object eventInfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
            }
            try {
                // Reversed once and then walked three times below, so creation, property setting
                // and initialize all follow declaration order.
                Object components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after run, so after reversal it is the last global variable evaluated.
                addToGlobalVars(nullValueSym, nullValueThunk);
                // Forcing happens before any component exists, so these thunks can only touch the
                // form. screenSetup sets only Screen1's own properties.
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
                    misc.force(((Pair) thunks).getCar());
                }
                Object descriptors = components;
                while (descriptors != LList.Empty) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The component is built with its container object as the constructor
                    // argument. A container not yet bound would be looked up as FALSE, which is
                    // why parents must be queued before their children.
                    Object componentObject = Invoke.make.apply2(componentType, lookupInFormEnvironment((Symbol) containerName));
                    Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
                    // The field with the component's name receives it, for example btn_save, and
                    // the same object is then bound in the environment, where dispatchEvent
                    // compares against it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    descriptors = ((Pair) descriptors).getCdr();
                }
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Object varVal = ((Pair) varValPairs).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // Each value thunk is called now and its result stored. This runs after every
                    // component exists and before any component's properties are set.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = ((Pair) varValPairs).getCdr();
                }
                Object initDescriptors = components;
                while (initDescriptors != LList.Empty) {
                    Object componentInfo = ((Pair) initDescriptors).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component with no property thunk, such as TinyDB1, which is
                    // skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    initDescriptors = ((Pair) initDescriptors).getCdr();
                }
                Object initializeDescriptors = components;
                while (initializeDescriptors != LList.Empty) {
                    Object componentInfo = ((Pair) initializeDescriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field and initializes it, in declaration
                    // order, once every component's properties have been set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    initializeDescriptors = ((Pair) initializeDescriptors).getCdr();
                }
            } catch (YailRuntimeError ye) {
                processException(ye);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins symbol names into one symbol. Names are prepended as strings, the list is reversed
     * back into argument order, and the strings are appended. Example: the symbols File1 and
     * $GotText give File1$GotText. A non-Symbol argument fails the cast.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        Object result = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            Symbol symbol = (Symbol) pair.getCar();
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result)));
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, then binds every ModuleMethod to one frame whose $main is this form.
     * Each gets a distinct selector number, which the frame switches on, and an arity word with
     * the minimum argument count in the low 12 bits and the maximum above them. Example: 4097 is 1
     * | 1<<12, exactly one argument; 8193 is 1 | 2<<12, one or two, matching the
     * lookupInFormEnvironment overloads; 16388 allows exactly four.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame $frame = new Screen1$frame();
        $frame.$main = this;
        SimpleSymbol simpleSymbol = getSimpleNameSym;
        ModuleMethod moduleMethod = new ModuleMethod($frame, 1, simpleSymbol, 4097);
        this.get$Mnsimple$Mnname = moduleMethod;
        ModuleMethod moduleMethod2 = new ModuleMethod($frame, 2, "onCreate", 4097);
        this.onCreate = moduleMethod2;
        SimpleSymbol simpleSymbol2 = androidLogFormSym;
        ModuleMethod moduleMethod3 = new ModuleMethod($frame, 3, simpleSymbol2, 4097);
        this.android$Mnlog$Mnform = moduleMethod3;
        SimpleSymbol simpleSymbol3 = addToFormEnvironmentSym;
        ModuleMethod moduleMethod4 = new ModuleMethod($frame, 4, simpleSymbol3, 8194);
        this.add$Mnto$Mnform$Mnenvironment = moduleMethod4;
        SimpleSymbol simpleSymbol4 = lookupInFormEnvironmentSym;
        ModuleMethod moduleMethod5 = new ModuleMethod($frame, 5, simpleSymbol4, 8193);
        this.lookup$Mnin$Mnform$Mnenvironment = moduleMethod5;
        SimpleSymbol simpleSymbol5 = isBoundInFormEnvironmentSym;
        ModuleMethod moduleMethod6 = new ModuleMethod($frame, 7, simpleSymbol5, 4097);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = moduleMethod6;
        SimpleSymbol simpleSymbol6 = addToGlobalVarEnvironmentSym;
        ModuleMethod moduleMethod7 = new ModuleMethod($frame, 8, simpleSymbol6, 8194);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = moduleMethod7;
        SimpleSymbol simpleSymbol7 = addToEventsSym;
        ModuleMethod moduleMethod8 = new ModuleMethod($frame, 9, simpleSymbol7, 8194);
        this.add$Mnto$Mnevents = moduleMethod8;
        SimpleSymbol simpleSymbol8 = addToComponentsSym;
        ModuleMethod moduleMethod9 = new ModuleMethod($frame, 10, simpleSymbol8, 16388);
        this.add$Mnto$Mncomponents = moduleMethod9;
        SimpleSymbol simpleSymbol9 = addToGlobalVarsSym;
        ModuleMethod moduleMethod10 = new ModuleMethod($frame, 11, simpleSymbol9, 8194);
        this.add$Mnto$Mnglobal$Mnvars = moduleMethod10;
        SimpleSymbol simpleSymbol10 = addToFormDoAfterCreationSym;
        ModuleMethod moduleMethod11 = new ModuleMethod($frame, 12, simpleSymbol10, 4097);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = moduleMethod11;
        SimpleSymbol simpleSymbol11 = sendErrorSym;
        ModuleMethod moduleMethod12 = new ModuleMethod($frame, 13, simpleSymbol11, 4097);
        this.send$Mnerror = moduleMethod12;
        ModuleMethod moduleMethod13 = new ModuleMethod($frame, 14, "process-exception", 4097);
        this.process$Mnexception = moduleMethod13;
        SimpleSymbol simpleSymbol12 = dispatchEventSym;
        ModuleMethod moduleMethod14 = new ModuleMethod($frame, 15, simpleSymbol12, 16388);
        this.dispatchEvent = moduleMethod14;
        SimpleSymbol simpleSymbol13 = dispatchGenericEventSym;
        ModuleMethod moduleMethod15 = new ModuleMethod($frame, 16, simpleSymbol13, 16388);
        this.dispatchGenericEvent = moduleMethod15;
        SimpleSymbol simpleSymbol14 = lookupHandlerSym;
        ModuleMethod moduleMethod16 = new ModuleMethod($frame, 17, simpleSymbol14, 8194);
        this.lookup$Mnhandler = moduleMethod16;
        // Anonymous thunks are created with a null name and arity 0. This one also records a
        // source location as a property.
        ModuleMethod moduleMethod17 = new ModuleMethod($frame, 18, null, 0);
        moduleMethod17.setProperty("source-location", "/tmp/runtime14838135532951319967.scm:639");
        nullValueThunk = moduleMethod17;
        // $define is exposed as a zero-argument ModuleMethod like the thunks.
        ModuleMethod moduleMethod18 = new ModuleMethod($frame, 19, "$define", 0);
        this.$define = moduleMethod18;
        ModuleMethod moduleMethod19 = new ModuleMethod($frame, 20, null, 0);
        itemsListThunk = moduleMethod19;
        ModuleMethod moduleMethod20 = new ModuleMethod($frame, 21, null, 0);
        filenameThunk = moduleMethod20;
        ModuleMethod moduleMethod21 = new ModuleMethod($frame, 22, null, 0);
        screenSetupThunk = moduleMethod21;
        SimpleSymbol simpleSymbol15 = screen1InitializeSym;
        // Event handlers are named by their full event symbol, so the name matches the key run
        // binds them under. The click, pick and Initialize handlers take no arguments.
        ModuleMethod moduleMethod22 = new ModuleMethod($frame, 23, simpleSymbol15, 0);
        this.Screen1$Initialize = moduleMethod22;
        ModuleMethod moduleMethod23 = new ModuleMethod($frame, 24, null, 0);
        ha1ReplThunk = moduleMethod23;
        ModuleMethod moduleMethod24 = new ModuleMethod($frame, 25, null, 0);
        ha1ClassThunk = moduleMethod24;
        ModuleMethod moduleMethod25 = new ModuleMethod($frame, 26, null, 0);
        itemLblReplThunk = moduleMethod25;
        ModuleMethod moduleMethod26 = new ModuleMethod($frame, 27, null, 0);
        itemLblClassThunk = moduleMethod26;
        ModuleMethod moduleMethod27 = new ModuleMethod($frame, 28, null, 0);
        newItemReplThunk = moduleMethod27;
        ModuleMethod moduleMethod28 = new ModuleMethod($frame, 29, null, 0);
        newItemClassThunk = moduleMethod28;
        ModuleMethod moduleMethod29 = new ModuleMethod($frame, 30, null, 0);
        label1ReplThunk = moduleMethod29;
        ModuleMethod moduleMethod30 = new ModuleMethod($frame, 31, null, 0);
        label1ClassThunk = moduleMethod30;
        ModuleMethod moduleMethod31 = new ModuleMethod($frame, 32, null, 0);
        addItemBtnReplThunk = moduleMethod31;
        ModuleMethod moduleMethod32 = new ModuleMethod($frame, 33, null, 0);
        addItemBtnClassThunk = moduleMethod32;
        SimpleSymbol simpleSymbol16 = addItemBtnClickSym;
        ModuleMethod moduleMethod33 = new ModuleMethod($frame, 34, simpleSymbol16, 0);
        this.addItemBtn$Click = moduleMethod33;
        ModuleMethod moduleMethod34 = new ModuleMethod($frame, 35, null, 0);
        listView1ReplThunk = moduleMethod34;
        ModuleMethod moduleMethod35 = new ModuleMethod($frame, 36, null, 0);
        listView1ClassThunk = moduleMethod35;
        SimpleSymbol simpleSymbol17 = listView1AfterPickingSym;
        ModuleMethod moduleMethod36 = new ModuleMethod($frame, 37, simpleSymbol17, 0);
        this.ListView1$AfterPicking = moduleMethod36;
        ModuleMethod moduleMethod37 = new ModuleMethod($frame, 38, null, 0);
        ha2ReplThunk = moduleMethod37;
        ModuleMethod moduleMethod38 = new ModuleMethod($frame, 39, null, 0);
        ha2ClassThunk = moduleMethod38;
        ModuleMethod moduleMethod39 = new ModuleMethod($frame, 40, null, 0);
        btnLoadReplThunk = moduleMethod39;
        ModuleMethod moduleMethod40 = new ModuleMethod($frame, 41, null, 0);
        btnLoadClassThunk = moduleMethod40;
        SimpleSymbol simpleSymbol18 = btnLoadClickSym;
        ModuleMethod moduleMethod41 = new ModuleMethod($frame, 42, simpleSymbol18, 0);
        this.btn_load$Click = moduleMethod41;
        ModuleMethod moduleMethod42 = new ModuleMethod($frame, 43, null, 0);
        btnClearReplThunk = moduleMethod42;
        ModuleMethod moduleMethod43 = new ModuleMethod($frame, 44, null, 0);
        btnClearClassThunk = moduleMethod43;
        SimpleSymbol simpleSymbol19 = btnClearClickSym;
        ModuleMethod moduleMethod44 = new ModuleMethod($frame, 45, simpleSymbol19, 0);
        this.btn_clear$Click = moduleMethod44;
        ModuleMethod moduleMethod45 = new ModuleMethod($frame, 46, null, 0);
        btnSaveReplThunk = moduleMethod45;
        ModuleMethod moduleMethod46 = new ModuleMethod($frame, 47, null, 0);
        btnSaveClassThunk = moduleMethod46;
        SimpleSymbol simpleSymbol20 = btnSaveClickSym;
        ModuleMethod moduleMethod47 = new ModuleMethod($frame, 48, simpleSymbol20, 0);
        this.btn_save$Click = moduleMethod47;
        ModuleMethod moduleMethod48 = new ModuleMethod($frame, 49, null, 0);
        file1ReplThunk = moduleMethod48;
        ModuleMethod moduleMethod49 = new ModuleMethod($frame, 50, null, 0);
        file1ClassThunk = moduleMethod49;
        SimpleSymbol simpleSymbol21 = file1GotTextSym;
        // File1$GotText is the one handler taking an argument (4097, exactly one), the text that
        // dispatchEvent passes from the GotText event.
        ModuleMethod moduleMethod50 = new ModuleMethod($frame, 51, simpleSymbol21, 4097);
        this.File1$GotText = moduleMethod50;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
