/*
 * Closes the open canvas dialog; the purchase prompts pass it as their cancel action.
 */
package unnamed;

import leo.ma2.v9hp.CCanvas;

final class CloseCommand implements Command
{
	@Override
	public final void execute()
	{
		CCanvas.closeDialog();
	}
}
