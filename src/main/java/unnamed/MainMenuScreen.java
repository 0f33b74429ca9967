/*
 * Drives the lobby main menu, a list with three levels (root choices, their submenus, then match
 * modes or event rows) drawn in an animated panel over the scenery. A key press or a tap picks a
 * row and calls beginClose, update shrinks the panel a quarter step per frame, and once it has
 * collapsed either activateSelected runs the pick or rebuildItems climbs one level, after which
 * the panel grows back unless inputLocked was set. rebuildItems sizes itemX for the level and
 * layoutList then sizes the panel from that count, so they run in that order. The scroll offset
 * eases each frame toward scrollTarget, which keys, drags and clampScroll set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.TerrainMidlet;

public final class MainMenuScreen extends BaseScreen
{
	/**
	 * Root index whose submenu is shown at levels 1 and 2; paint and activateSelected use it to
	 * pick which row set they read.
	 */
	private static int curSelect;
	/**
	 * One centred x per row of the current level; its length is the row count used by every draw
	 * loop, clamp and wrap.
	 */
	private static int[] itemX;
	public static String titleText;
	public static String subtitleText;
	/**
	 * 0 is the root list, 1 a submenu, 2 the match modes or event rows.
	 */
	public static int curMenuLevel;
	public static boolean requestPending;
	public static String eventTitle = "SỰ KIỆN";
	/**
	 * Slots 0, 1 and 5 are the submenus of the root choices with those indices; slot 6 holds the
	 * match modes and slot 7 the event rows, set to an empty array so that level has no rows.
	 * Slots 2 to 4 stay null, and activateSelected opens no submenu for those choices.
	 */
	public static String[][] menuItems = new String[8][];
	public static String[] rootMenuItems;
	public static boolean exitFlag = false;
	public static boolean resetFlag = false;
	/**
	 * Top of the panel, drawn 25 pixels above the first row at listY.
	 */
	private int listTop;
	/**
	 * Animated panel height: it grows toward maxPanelHeight when opening and stops at 38 when
	 * closing.
	 */
	private int panelHeight;
	private int maxPanelHeight;
	private int listY;
	/**
	 * Rows that fit below listY, capped at the row count and, while opening, at 7.
	 */
	private int visibleRows;
	private boolean closeOnFinish;
	/**
	 * scrollOffset eases toward scrollTarget; scrollVelocityFrac keeps the sixteenths of a pixel
	 * left over between frames.
	 */
	private int scrollTarget;
	private int scrollOffset;
	private int scrollVelocityFrac;
	private int scrollDelta;
	/**
	 * Largest drag target: the bottom of the last row minus the usable screen height.
	 */
	private int maxScrollPos;
	/**
	 * Height of the list clip; it follows panelHeight and is 0 while the panel is collapsed.
	 */
	private int scrollPixels;
	private int panelWidth;
	/**
	 * When true, paint draws no panel and the panel does not reopen after collapsing; the choices
	 * that leave this menu set it.
	 */
	public boolean inputLocked;
	/**
	 * Row acted on by activateSelected, moved by keys or set by a tap.
	 */
	private int selectedIndex = 0;
	private boolean scrollingBack = false;
	private boolean animatingIn = false;
	private int dragStartY = 0;
	private boolean dragging = false;
	/**
	 * Row under the pointer, clamped into range and highlighted while the pointer is down.
	 */
	private int hoverIndex = -1;
	private MenuList gameMenu;
	private MenuList optionMenu;
	private int rowHeight;

	static
	{
		menuItems[0] = new String[] {Texts.matchLabel(), Texts.storeLabel(), Texts.quickMatchLabel(), Texts.rankingLabel(), Texts.roomListLabel(), Texts.equipLabel(), Texts.trainingLabel()};
		menuItems[5] = new String[] {Texts.eventMenuLabel(), Texts.topListLabel(), Texts.clanListLabel(), Texts.questLabel(), "BẢN THÂN", Texts.noticeLabel(), Texts.codeLabel()};
		menuItems[7] = new String[0];
		menuItems[6] = new String[] {Texts.anyModeLabel(), Texts.freeModeLabel(), "1 VS 1", "2 VS 2", "3 VS 3", "4 VS 4", Texts.specialModeLabel()};
		menuItems[1] = new String[] {Texts.clanSearchLabel(), Texts.friendsLabel(), Texts.itemsLabel(), Texts.charactersLabel()};
		rootMenuItems = new String[] {Texts.playLabel(), Texts.socialLabel(), Texts.bugReportLabel(), Texts.boardLabel(), Texts.myClanLabel(), Texts.profileMenuLabel(), Texts.settingsLabel()};
	}

	/**
	 * Starts at the root with the option menu as right command, and refreshes the local player,
	 * plus the alternate outfit when that character uses it.
	 */
	public MainMenuScreen()
	{
		width = CCanvas.width;
		height = CCanvas.height;
		initCommands();
		curMenuLevel = 0;
		curSelect = 0;
		rebuildItems(curMenuLevel, curSelect);
		gameMenu = new MenuList("", new GameMenuCommand(this));
		optionMenu = new MenuList("", new OptionMenuCommand(this));
		leftCommand = null;
		centerCommand = null;
		rightCommand = optionMenu;
		Player player = TerrainMidlet.player;
		player.refresh();
		if (TerrainMidlet.useAltOutfit[player.character])
		{
			player.refreshAlt();
		}
		commandsVisible = true;
		// Rows are 32 pixels on large screens and 20 otherwise; every row position and tap index
		// is computed from this.
		if (CCanvas.largeScreen)
		{
			rowHeight = 32;
		}
		else
		{
			rowHeight = 20;
		}
	}

	/**
	 * Builds a local training match: the lobby list is replaced by two level-1 players with the
	 * local character, both given the first five values of stats as equipment, so stats needs at
	 * least five entries. The battle screen is created once and then reused.
	 */
	public static void startTraining(byte mode, byte mapId, short[] xs, short[] ys, short[] types, short[] stats)
	{
		CCanvas.lobby.players.removeAllElements();
		Log.debug("DO TRAINING");
		Player redPlayer = new Player();
		redPlayer.name = "";
		redPlayer.character = TerrainMidlet.player.character;
		redPlayer.level = 1;
		redPlayer.initEquipment();
		for (int i = 0; i < 5; i++)
		{
			redPlayer.equipment[redPlayer.character][i] = stats[i];
		}
		redPlayer.refresh();
		CCanvas.lobby.players.addElement(redPlayer);
		Player blackPlayer = new Player();
		blackPlayer.name = "Enemy";
		blackPlayer.character = TerrainMidlet.player.character;
		blackPlayer.level = 1;
		blackPlayer.initEquipment();
		for (int i = 0; i < 5; i++)
		{
			blackPlayer.equipment[blackPlayer.character][i] = stats[i];
		}
		blackPlayer.refresh();
		CCanvas.lobby.players.addElement(blackPlayer);
		if (CCanvas.battleScreen == null)
		{
			CCanvas.battleScreen = new BattleScreen();
		}
		CCanvas.battleScreen.setupMap(mapId, xs, ys, types, 0);
		CCanvas.battleScreen.show();
		BattleScreen.trainingMode = true;
		BattleScreen.camera.setTarget(0);
		// After the battle manager is set up, unit 0 is made human-controlled with the default
		// loadout and 70 stamina, and the turn timer and index start at 0.
		BattleManager.init((byte) 0);
		BattleManager.units[0].isComputer = false;
		BattleManager.units[0].loadout = GameSettings.defaultLoadout();
		BattleScreen.turnTimer = 0;
		BattleManager.units[0].stamina = 70;
		BattleScreen.turnIndex = 0;
	}

	// Opens the address in the browser and closes the game.
	static void openUrl(MainMenuScreen screen, String url)
	{
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(url));
		leo.ma2.v9hp.Storage.flush();
		CCanvas.closeDialog();
		CCanvas.activity.startActivity(intent);
		CCanvas.activity.finish();
	}

	/**
	 * Sizes itemX to the item count of the level and centres every item horizontally. A level
	 * outside 0..2 keeps the previous itemX. At level 2, select is the menuItems index itself (6
	 * or 7), while curSelect keeps the root choice.
	 */
	private void rebuildItems(int level, int select)
	{
		if (level == 0)
		{
			itemX = new int[rootMenuItems.length];
		}
		else if (level == 1)
		{
			itemX = new int[menuItems[select].length];
		}
		else if (level == 2)
		{
			itemX = new int[menuItems[select].length];
		}
		curMenuLevel = level;
		int offset = 0;
		while (offset < itemX.length)
		{
			itemX[offset] = CCanvas.width >> 1;
			offset++;
		}
		// Only levels 0 and 1 reset the selection, scroll target and right command; level 2 keeps
		// the previous values. At level 1 the list returns to the top, since clampScroll with
		// index 0 always ends at a target of 0.
		if (level == 0)
		{
			selectedIndex = select;
			clampScroll(select, itemX.length);
			rightCommand = optionMenu;
		}
		else if (level == 1)
		{
			curSelect = select;
			selectedIndex = 0;
			clampScroll(0, itemX.length + 2);
			rightCommand = gameMenu;
		}
		offset = 0;
		if (CCanvas.largeScreen)
		{
			offset = 5;
		}
		// Example: small screen, listY 100, 7 rows of 20, height 240, footer 30: 100 + 140 - (240
		// - 30 - 30) = 60 pixels of drag.
		maxScrollPos = listY + itemX.length * rowHeight - (CCanvas.height - footerHeight - 30 - offset);
	}

	/**
	 * Aims the scroll so row index sits mid-clip: rowHeight times index minus half the clip
	 * height, plus 10 on large screens for rows after the first, then limited to the range from 0
	 * to rowHeight*count - visibleRows*rowHeight. Example: rowHeight 20, index 5, scrollPixels
	 * 100, count 7, 5 visible rows: 100 - 50 = 50, upper limit 140 - 100 = 40, so 40.
	 */
	private void clampScroll(int index, int count)
	{
		scrollTarget = rowHeight * index - scrollPixels / 2;
		if (CCanvas.largeScreen && index != 0)
		{
			scrollTarget = scrollTarget + 10;
		}
		int offset = visibleRows * rowHeight;
		if (scrollTarget > rowHeight * count - offset)
		{
			scrollTarget = rowHeight * count - offset;
		}
		if (scrollTarget < 0)
		{
			scrollTarget = 0;
		}
	}

	/**
	 * Fixes the rows at y 100 with the panel top 25 above, fits as many rows as the height minus
	 * 110 allows (no more than the item count) and makes the full panel those rows plus 35. The
	 * cap is 154 on small screens; on large screens a panel taller than height + 35 - listY is set
	 * 10 pixels below that limit. Example: height 240, rowHeight 20: 130 / 20 = 6 rows, 6 * 20 +
	 * 35 = 155, capped to 154.
	 */
	private void layoutList()
	{
		listY = 100;
		listTop = listY - 25;
		visibleRows = (CCanvas.height - listY - 10) / rowHeight;
		if (visibleRows >= itemX.length)
		{
			visibleRows = itemX.length;
		}
		maxPanelHeight = visibleRows * rowHeight + 35;
		if (maxPanelHeight > (!CCanvas.largeScreen?154:CCanvas.height + 35 - listY))
		{
			maxPanelHeight = CCanvas.largeScreen?CCanvas.height - 10 + 35 - listY:154;
		}
	}

	@Override
	public final void update()
	{
		// The clock, the effects, the scroll easing and the scenery advance every frame whatever
		// state the panel is in.
		clock.ticks = clock.ticks + 3;
		BattleScreen.effects.update();
		updateScroll();
		scenery.update();
		scenery.move();
		// Opening grows panelHeight by a quarter of maxPanelHeight per frame, so it takes about
		// four frames. The clip height lags panelHeight by 30 and is capped at 7 rows.
		if (animatingIn)
		{
			if (visibleRows > 7)
			{
				visibleRows = 7;
			}
			int maxPixels = visibleRows * rowHeight;
			panelHeight = panelHeight + maxPanelHeight / 4;
			scrollPixels = panelHeight - 30;
			if (scrollPixels > maxPixels)
			{
				scrollPixels = maxPixels;
			}
			if (panelHeight > maxPanelHeight)
			{
				panelHeight = maxPanelHeight;
				scrollPixels = maxPixels;
				animatingIn = false;
			}
		}
		if (scrollingBack)
		{
			// Closing shrinks by the same quarter step; the clip drops to 0 once it is under 40
			// pixels, so a nearly closed panel shows no rows.
			panelHeight = panelHeight - maxPanelHeight / 4;
			scrollPixels = panelHeight - 30;
			if (scrollPixels < 40)
			{
				scrollPixels = 0;
			}
			if (panelHeight < 38)
			{
				// Once under 38 the panel is held at 38 and the pending action runs:
				// activateSelected for a pick, or one level up keeping the root choice, with level
				// 0 staying at 0.
				panelHeight = 38;
				scrollPixels = 0;
				if (closeOnFinish)
				{
					activateSelected();
				}
				else
				{
					int parentLevel = curMenuLevel - 1;
					if (parentLevel < 0)
					{
						parentLevel = 0;
					}
					rebuildItems(parentLevel, curSelect);
					layoutList();
				}
				scrollingBack = false;
				// Reopening is skipped when the action set inputLocked, as the choices that open
				// other screens or send requests do.
				if (!inputLocked)
				{
					animatingIn = true;
				}
			}
		}
		super.update();
	}

	@Override
	public final void paint(Graphics g)
	{
		backdrop.paint(g);
		scenery.paint(g);
		super.paint(g);
		// With inputLocked set only the backdrop, the scenery and the base screen are painted.
		if (!inputLocked)
		{
			drawPanel(g, listTop, 4, panelHeight, null);
			g.translate(-g.getTranslateX(), 0);
			Fonts.smallFont.drawString(g, "2.2.3", CCanvas.width - 2, 2, 1);
			if (curMenuLevel == 1 || curMenuLevel == 2)
			{
				int xc = (width >> 1) - 20;
				// The profile card (badge, animated character, name, level, money, wins and
				// losses) shows only within root choice 0's menus.
				if (curSelect == 0)
				{
					g.setColor(0);
					g.setAlpha(100);
					g.fillRoundRect(xc - 76 + 5, 4, 183, 70, 6, 6);
					g.setAlpha(255);
					g.drawRoundRect(xc - 76 + 5, 4, 183, 70, 6, 6);
					g.drawRoundRect(xc - 76 + 5, 4, 183, 70, 6, 6);
					GameSettings.drawBadge(TerrainMidlet.player.badge, xc - 55, 29, Graphics.HCENTER | Graphics.VCENTER, g);
					Player player = TerrainMidlet.player;
					Outfit outfit = TerrainMidlet.useAltOutfit[player.character]?player.altOutfit:player.outfit;
					// The character shows frame 5 on the last two of every five frames and frame 4
					// otherwise.
					CharacterRenderer.draw(player.character, (CCanvas.frameCount % 5 > 2)?5:4, xc - 55, 66, 0, outfit, g);
					Fonts.normalFont.drawString(g, Texts.nameLabel() + ": " + TerrainMidlet.player.name, xc - 30 - 10, 9, 0);
					Fonts.normalFont.drawString(g, Texts.levelLabel() + ": " + TerrainMidlet.player.level, xc - 30 - 10, 42, 0);
					Graphics.drawImage(moneyIcon, xc - 30 - 8, 24, 0);
					Fonts.normalFont.drawString(g, player.money + "", xc - 30 + 16, 30, 0);
					Fonts.normalFont.drawString(g, TerrainMidlet.player.wins + Texts.winsSuffix() + " - " + TerrainMidlet.player.losses + Texts.lossesSuffix(), xc - 30 - 8, 56, 0);
				}
			}
			// Rows are clipped to the animated clip height below listY and shifted up by
			// scrollOffset, so rows outside the panel stay hidden.
			Graphics.setClip(0, listY, CCanvas.width, scrollPixels);
			g.translate(0, -scrollOffset);
			panelWidth = 184;
			int panelX = CCanvas.width / 2 - panelWidth / 2;
			int yOffset;
			if (CCanvas.largeScreen)
			{
				yOffset = 5;
			}
			else
			{
				yOffset = 0;
			}
			// The tap highlight covers hoverIndex with a 22-pixel bar in the same scrolled
			// coordinates as the rows.
			if (highlightVisible)
			{
				g.setColor(-11776);
				g.fillRect(panelX + 2, listY + hoverIndex * rowHeight + yOffset, panelWidth - 4, 22);
			}
			int i = 0;
			while (i < itemX.length)
			{
				if (curMenuLevel == 0)
				{
					Fonts.menuFont.drawString(g, rootMenuItems[i], itemX[i], listY + rowHeight * i + yOffset, 2);
				}
				else if (curMenuLevel == 1)
				{
					Fonts.menuFont.drawString(g, menuItems[curSelect][i], itemX[i], listY + rowHeight * i + yOffset, 2);
				}
				else if (curMenuLevel == 2)
				{
					// Level 2 text comes from slot 6 under root choice 0 and from slot 7 under
					// choice 5, which matches the count that rebuildItems sized.
					if (curSelect == 0)
					{
						Fonts.menuFont.drawString(g, menuItems[6][i], itemX[i], listY + rowHeight * i + yOffset, 2);
					}
					if (curSelect == 5)
					{
						Fonts.menuFont.drawString(g, menuItems[7][i], itemX[i], listY + rowHeight * i + yOffset, 2);
					}
				}
				i++;
			}
			// While the player has unspent points an alert icon bobs at the top left, its shared
			// offset flipping sign every fifth painted frame.
			if (TerrainMidlet.player.freePoints != 0)
			{
				Graphics.setClip(0, 0, 1000, 1000);
				g.translate(-g.getTranslateX(), -g.getTranslateY());
				BaseScreen.bobCounter = BaseScreen.bobCounter + 1;
				if (BaseScreen.bobCounter == 5)
				{
					BaseScreen.bobCounter = 0;
					BaseScreen.bobOffset = -BaseScreen.bobOffset;
				}
				Graphics.drawImage(BaseScreen.alertIcon, 5, BaseScreen.bobOffset + 5, 0);
			}
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			return;
		}
	}

	/**
	 * True activates the selection once the panel has collapsed. False goes back one level
	 * instead.
	 */
	public final void beginClose(boolean activate)
	{
		// Clearing inputLocked lets update reopen the panel after the collapse, unless
		// activateSelected locks it again.
		inputLocked = false;
		scrollingBack = true;
		closeOnFinish = activate;
	}

	@Override
	public final void handleInput()
	{
		InputState.blocked = false;
		// All input is ignored while the panel opens or collapses, so the row that
		// activateSelected reads cannot change in between.
		if (!animatingIn && !scrollingBack)
		{
			boolean scrollInput = false;
			// Key slot 2 steps back and slot 8 steps forward, each one wrapping: back from row 0
			// goes to the last row, forward from the last row goes to 0.
			if (keys[2])
			{
				keys[2] = false;
				selectedIndex = selectedIndex - 1 >= 0?selectedIndex - 1:itemX.length - 1;
				scrollInput = true;
			}
			else if (keys[8])
			{
				keys[8] = false;
				selectedIndex = selectedIndex + 1 <= itemX.length - 1?selectedIndex + 1:0;
				scrollInput = true;
			}
			// On a drag the offset at press is kept in dragStartY and the target follows the
			// pointer's distance from the press point, clamped to 0..maxScrollPos. Example: press
			// at 150, pointer at 110, offset 20 gives a target of 60.
			if (CCanvas.pointerDown)
			{
				Log.debug("point down");
				if (!dragging)
				{
					dragStartY = scrollOffset;
					dragging = true;
				}
				scrollTarget = dragStartY + (CCanvas.pressY - CCanvas.pointerY);
				if (scrollTarget > maxScrollPos)
				{
					scrollTarget = maxScrollPos;
				}
				if (scrollTarget < 0)
				{
					scrollTarget = 0;
				}
			}
			if (CCanvas.pointerReleased)
			{
				Log.debug("point click");
				dragging = false;
				// A release counts as a tap when it moved under 10 pixels and lies within the
				// visible rows; its row is (pointerY - listY + scrollOffset) / rowHeight, for
				// example (145 - 100 + 0) / 20 = 2. A row past the last item is clamped and not
				// activated, and any other row starts the collapse that activates it.
				if (Math.abs(CCanvas.pressY - CCanvas.pointerY) < 10 && CCanvas.isPointerIn(0, listY, CCanvas.width, visibleRows * rowHeight))
				{
					hoverIndex = (CCanvas.pointerY - listY + scrollOffset) / rowHeight;
					selectedIndex = hoverIndex;
					if (hoverIndex < 0)
					{
						hoverIndex = 0;
					}
					if (hoverIndex > itemX.length - 1)
					{
						hoverIndex = itemX.length - 1;
					}
					else
					{
						beginClose(true);
					}
				}
			}
			if (CCanvas.pointerDown)
			{
				hoverIndex = (CCanvas.pointerY - listY + scrollOffset) / rowHeight;
				if (hoverIndex < 0)
				{
					hoverIndex = 0;
				}
				if (hoverIndex > itemX.length - 1)
				{
					hoverIndex = itemX.length - 1;
				}
				highlightVisible = true;
			}
			else
			{
				highlightVisible = false;
			}
			// A key move scrolls the list so the new row sits in the middle of the clip.
			if (scrollInput)
			{
				clampScroll(selectedIndex, itemX.length);
			}
			// While notices are pending, a tap on the area near the top right opens the notice
			// screen.
			if (CCanvas.pointerReleased && CCanvas.notifyBar.pendingCount > 0 && CCanvas.isPointerIn(CCanvas.width - 65, 5, 34, 30))
			{
				CCanvas.noticeScreen.open(this);
			}
			super.handleInput();
			updateCommands();
		}
	}

	// Eases the scroll offset toward its target, keeping the fractional part.
	@Override
	public final void updateScroll()
	{
		if (scrollOffset != scrollTarget)
		{
			// Each frame moves about a quarter of the remaining gap, counted in sixteenths: a
			// target of 40 from 0 adds 160, moves 10 and keeps 0; the next gap of 30 adds 120,
			// moves 7 and keeps 8.
			scrollDelta = scrollTarget - scrollOffset << 2;
			scrollVelocityFrac = scrollVelocityFrac + scrollDelta;
			scrollOffset = scrollOffset + (scrollVelocityFrac >> 4);
			scrollVelocityFrac = scrollVelocityFrac & 15;
		}
	}

	@Override
	public final void show()
	{
		OptionsScreen.needsRefresh = true;
		inputLocked = false;
		// The rows are laid out before resetScroll because it reads listY and itemX to set the
		// drag limit.
		layoutList();
		resetScroll();
		super.show();
	}

	/**
	 * Restarts the opening animation from a 50-pixel panel and sets the drag limit from the screen
	 * height less 30, and 5 more on large screens.
	 */
	public final void resetScroll()
	{
		inputLocked = false;
		animatingIn = true;
		panelHeight = 50;
		int offset = 0;
		if (CCanvas.largeScreen)
		{
			offset = 5;
		}
		maxScrollPos = listY + itemX.length * rowHeight - (CCanvas.height - 30 - offset);
	}

	protected final void showReloginPrompt()
	{
		CCanvas.showConfirm("Bạn có muốn đăng nhập lại vào game ?", new ReloginCommand(this));
	}

	/**
	 * Acts on selectedIndex at the current level. Picks that open a deeper list leave inputLocked
	 * false so the panel reopens on it, while the others set it so the panel stays closed while
	 * another screen, dialog or server request takes over. At the end layoutList resizes the panel
	 * for the item count that is now current.
	 */
	public final void activateSelected()
	{
		if (curMenuLevel == 0)
		{
			switch (selectedIndex)
			{
			// Root choices 0, 1 and 5 open their submenu and become curSelect.
			case 0:
				inputLocked = false;
				rebuildItems(1, selectedIndex);
				break;
			case 1:
				inputLocked = false;
				rebuildItems(1, selectedIndex);
				break;
			case 2:
				inputLocked = true;
				new Bug().execute();
				break;
			case 3:
				inputLocked = true;
				PacketSender.getInstance().requestBoard((byte) 0, "");
				CCanvas.showProgress(Texts.loadingText());
				break;
			case 4:
				inputLocked = true;
				Player player = TerrainMidlet.player;
				// Without a clan (clanId 0 or less) a confirm dialog is shown instead of a
				// request.
				if (player.clanId > 0)
				{
					PacketSender.getInstance().requestClan(player.clanId);
					RequestFlags.awaiting = true;
				}
				else
				{
					CCanvas.showConfirm(Texts.noClanText(), new ConfirmCommand(this));
				}
				break;
			case 5:
				rebuildItems(1, selectedIndex);
				break;
			case 6:
				inputLocked = true;
				if (CCanvas.settingsScreen == null)
				{
					CCanvas.settingsScreen = new SettingsScreen();
				}
				CCanvas.settingsScreen.show();
				break;
			}
		}
		else if (curMenuLevel == 1)
		{
			// In the submenu of root choice 0, row 0 goes one level deeper into the match modes in
			// slot 6.
			if (curSelect == 0)
			{
				inputLocked = true;
				switch (selectedIndex)
				{
				case 0:
					inputLocked = false;
					rebuildItems(2, 6);
					break;
				case 1:
					if (CCanvas.storeScreen == null)
					{
						CCanvas.storeScreen = new StoreScreen();
					}
					CCanvas.storeScreen.open(CCanvas.currentScreen);
					break;
				case 2:
					GameSettings.specialMode = false;
					PacketSender.getInstance().requestQuickMatch();
					CCanvas.showProgress(Texts.loadingText());
					break;
				case 3:
					CCanvas.rankingScreen.open(this);
					break;
				case 4:
					inputLocked = true;
					// The room list row flags requestPending and sends a bare packet 99.
					requestPending = true;
					PacketSender.getInstance().connection.send(new Packet((byte) 99));
					CCanvas.showMessage(Texts.loadingText());
					break;
				case 5:
					inputLocked = true;
					CCanvas.equipScreen.reset();
					CCanvas.equipScreen.open(this);
					break;
				case 6:
					// The training row sets trainingMode and exitFlag, sends a bare packet -6 and
					// then calls cleanup on it.
					BattleScreen.trainingMode = true;
					exitFlag = true;
					PacketSender sender = PacketSender.getInstance();
					Packet pkt = new Packet((byte) -6);
					sender.connection.send(pkt);
					pkt.cleanup();
					CCanvas.showMessage(Texts.loadingText());
					break;
				}
			}
			else if (curSelect == 5)
			{
				inputLocked = true;
				switch (selectedIndex)
				{
				case 0:
					inputLocked = false;
					rebuildItems(2, 7);
					break;
				case 1:
					PacketSender.getInstance().requestTopList();
					CCanvas.showProgress(Texts.loadingText());
					break;
				case 2:
					RequestFlags.awaiting = false;
					CCanvas.showMessage(Texts.loadingText());
					PacketSender.getInstance().requestClanList((byte) 0);
					break;
				case 3:
					if (CCanvas.questScreen == null)
					{
						CCanvas.questScreen = new QuestScreen();
					}
					PacketSender.getInstance().requestQuests((byte) 0, (byte) -1);
					CCanvas.showMessage(Texts.loadingText());
					break;
				case 4:
					PacketSender.getInstance().requestProfile(TerrainMidlet.player.userId);
					CCanvas.showMessage(Texts.loadingText());
					break;
				case 5:
					CCanvas.noticeScreen.open(this);
					break;
				case 6:
					// The code row shows the first of three prompts and hands both arrays to
					// InputStepCommand as the confirm action.
					String[] answers = new String[3];
					String[] prompts = new String[3];
					prompts[0] = Texts.codePrompt();
					prompts[1] = Texts.serialPrompt();
					prompts[2] = Texts.pinPrompt();
					CCanvas.inputDialog.show(prompts[0], new InputStepCommand(this, answers, prompts), new InputCancelCommand(this), 2);
					CCanvas.activeDialog = CCanvas.inputDialog;
					break;
				}
			}
			else if (curMenuLevel == 1)
			{
				inputLocked = true;
				switch (selectedIndex)
				{
				case 0:
					inputLocked = true;
					ClanCache.clear();
					CCanvas.clanScreen.open(this);
					break;
				case 1:
					inputLocked = true;
					PacketSender.getInstance().connection.send(new Packet((byte) 103));
					CCanvas.showMessage(Texts.loadingText());
					break;
				case 2:
					inputLocked = true;
					PacketSender.getInstance().requestItems((byte) 0, (byte) -1, (byte) -1, (byte) -1);
					CCanvas.showMessage(Texts.loadingText());
					break;
				case 3:
					inputLocked = true;
					PacketSender.getInstance().requestCharacters((byte) 0, (byte) -1, (byte) -1);
					CCanvas.showMessage(Texts.loadingText());
					break;
				}
			}
		}
		else if (curMenuLevel == 2)
		{
			inputLocked = true;
			if (curSelect == 0)
			{
				// The mode is the row minus 1: row 0 sends -1, row 1 sends 0, rows 2 to 5 send 1
				// to 4, and row 6 sends 5, the only one that sets specialMode.
				byte mode = (byte) (selectedIndex-1);
				if (mode == 5)
				{
					GameSettings.specialMode = true;
				}
				else
				{
					GameSettings.specialMode = false;
				}
				
				PacketSender.getInstance().requestMatch(mode);
				CCanvas.showProgress(Texts.loadingText());
			}
			else if (curSelect == 5)
			{
				System.out.println("aaaaaaaaaaaa");
				PacketSender.getInstance().requestEvent((byte) selectedIndex, 0);
			}
		}
		layoutList();
		System.out.println("curMenuLevel: " + curMenuLevel + ", curSelect: " + curSelect + ", Tintuc: 5");
	}

	/**
	 * Works like a pick: the panel collapses and then activates the selected row.
	 */
	protected final void closeMenu()
	{
		this.beginClose(true);
	}

	public final void openOverlay()
	{
		CCanvas.optionsScreen.open(this);
	}
}
